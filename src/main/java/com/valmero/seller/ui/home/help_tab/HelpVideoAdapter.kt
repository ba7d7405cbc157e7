/*
 * Lists help videos as titled rows with a tappable thumbnail. Assigning helpVideoList redraws all
 * rows, each ViewHolder binds one HelpByVideos entry, and a thumbnail tap passes that entry's
 * video URL to the HelptabClickListener. Unlike the FAQ adapter, it shows no answer text,
 * numbering or share button.
 */
package com.valmero.seller.ui.home.help_tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.network.response.HelpByVideos
import com.valmero.seller.utils.setSafeOnClickListener

import com.bumptech.glide.Glide

class HelpVideoAdapter(
    private val listener: HelptabClickListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assignment refreshes the rows, and the whole list is redrawn each time.
     */
    var helpVideoList: List<HelpByVideos> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = helpVideoList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bindTo(helpVideoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help_tab_video, parent, false))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val ivPlay: ImageView = itemView.findViewById(R.id.ivPlay)
        private val tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)

        fun bindTo(helpByVideos: HelpByVideos) {

            tvQuestion.text = helpByVideos.title

            // Both visibility branches are needed because recycled rows keep the last entry's
            // state. A null or blank URL hides the thumbnail and play icon, and a failed load
            // shows the grey color.
            if (helpByVideos.thumbnail_url != null && !helpByVideos.thumbnail_url.isBlank()) {
                ivThumbnail.visibility = View.VISIBLE
                ivPlay.visibility = View.VISIBLE
                Glide.with(context)
                    .load(helpByVideos.thumbnail_url)
                    .error(R.color.grey)
                    .into(ivThumbnail)

                ivThumbnail.setSafeOnClickListener {
                    // The position check drops taps on a row that has left the adapter.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        listener.onThumbnailClicked(helpByVideos.video_src_url)
                }
            } else {
                ivThumbnail.visibility = View.GONE
                ivPlay.visibility = View.GONE
            }
        }
    }
}
