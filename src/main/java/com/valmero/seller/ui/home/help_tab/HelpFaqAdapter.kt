/*
 * Shows a numbered list of FAQ entries, each with question, answer text, an optional video
 * thumbnail and an optional WhatsApp share button. The caller assigns helpTabList, which redraws
 * every row. Each row's ViewHolder binds one entry and forwards taps to the HelptabClickListener,
 * passing either the video URL or the whole entry.
 */
package com.valmero.seller.ui.home.help_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.FaqListForNavigationIndex
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide

class HelpFaqAdapter(
    private val listener: HelptabClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws all rows at once, but only assignment triggers the refresh, so a
     * new list must be assigned rather than altered in place.
     */
    var helpTabList: List<FaqListForNavigationIndex> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = helpTabList.size

    /**
     * The cast holds because onCreateViewHolder builds only this ViewHolder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(helpTabList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help_tab, parent, false))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val btnShareOnWhatsapp: MaterialButton = itemView.findViewById(R.id.btnShareOnWhatsapp)
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
        private val tvAnswer: TextView = itemView.findViewById(R.id.tvAnswer)
        private val tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        private val tvQuestionLabel: TextView = itemView.findViewById(R.id.tvQuestionLabel)

        fun bindTo(faqListItem: FaqListForNavigationIndex) {
            // Numbering is one-based from the row position, so the first row reads " 1.    " with
            // its padding spaces.
            tvQuestionLabel.text = " ${adapterPosition + 1}.    "
            tvQuestion.text = faqListItem.question
            tvAnswer.text = faqListItem.answer_text

            // A null flag counts as false and hides the button.
            if (faqListItem.show_whatsapp_share_button == true) {
                btnShareOnWhatsapp.visibility = View.VISIBLE
            } else {
                btnShareOnWhatsapp.visibility = View.GONE

            }

            // Visibility is set in both branches because rows are recycled and would otherwise
            // keep the previous entry's thumbnail state. A null or blank URL hides both the
            // thumbnail and the play icon.
            if (faqListItem.answer?.thumbnail_src_url != null && !faqListItem.answer?.thumbnail_src_url!!.isBlank()) {
                ivThumbnail.visibility = View.VISIBLE
                ivPlay.visibility = View.VISIBLE
                Glide.with(context)
                    .load(faqListItem.answer?.thumbnail_src_url)
                    .error(R.color.grey)
                    .into(ivThumbnail)

                ivThumbnail.setSafeOnClickListener {
                    // Taps on a row that is no longer in the adapter are ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        listener.onThumbnailClicked(faqListItem.answer?.video_src_url)
                }
            } else {
                ivThumbnail.visibility = View.GONE
                ivPlay.visibility = View.GONE
            }

            btnShareOnWhatsapp.setSafeOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onWhatsappShareClicked(faqListItem)
            }
        }


    }
}
