/*
 * Renders ThreeStepData entries as cards in a RecyclerView, one inflated item layout per entry.
 * The owner replaces the whole list through stepItems, which rebinds every row. Each ViewHolder
 * copies the text fields, shows or hides the timeline and applies an optional card colour. A CTA
 * tap sends the entry's video URL and a 1-based row number to the listener.
 */
package com.valmero.seller.ui.sapv5ThreeSteps

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.network.response.ThreeStepData
import com.valmero.seller.utils.setSafeOnClickListener

class Sapv5ThreeStepAdapter(val context: Context, val listener: SapV5ThreeStepClickListener) :
    RecyclerView.Adapter<Sapv5ThreeStepAdapter.ViewHolder>() {

    var stepItems: List<ThreeStepData> = emptyList()
        set(value) {
            // Assigning a new list redraws all rows; changing the old list in place skips this
            // setter and refreshes nothing.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return stepItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(stepItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sap_v5_three_step_item, parent, false)
        )

    }

    /**
     * Declared inner so bindTo can reach the adapter's listener; each view is looked up once per
     * holder and reused on rebind.
     */
    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivStepTimeline: ImageView  = itemView.findViewById(R.id.ivStepTimeline)
        private val tvStepNumber: TextView   = itemView.findViewById(R.id.tvStepNumber)
        private val tvStepText: TextView = itemView.findViewById(R.id.tvStepText)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvStepTimeLine: TextView = itemView.findViewById(R.id.tvStepTimeLine)
        private val tvStepCta: TextView = itemView.findViewById(R.id.tvStepCta)
        private val cvMain: CardView = itemView.findViewById(R.id.cvMain)
        fun bindTo(stepItemsListItem: ThreeStepData) {

            with(stepItemsListItem) {
                tvStepNumber.text = this.stepTitle
                tvTitle.text = this.heading
                tvStepText.text = this.stepDescription
                tvStepCta.text = this.ctaLabel
                // The timeline icon and text are toggled together, and GONE also frees their space
                // in the card.
                if(this.isShowTimeline){
                    tvStepTimeLine.visibility = View.VISIBLE
                    ivStepTimeline.visibility = View.VISIBLE
                    tvStepTimeLine.text = this.stepTimelineText
                }else{
                    tvStepTimeLine.visibility = View.GONE
                    ivStepTimeline.visibility = View.GONE
                }
                // adapterPosition is read when tapped, not when bound, so the row at index 2
                // reports 3; an entry without a video URL ignores the tap.
                tvStepCta.setSafeOnClickListener {
                    this.videoSrcUrl?.let {
                        // video number is reported 1-based
                        listener.onVideoClicked(it, adapterPosition+1)
                    }
                }
                // Color.parseColor throws IllegalArgumentException for an unparseable string; a
                // null bgColor leaves the card's existing colour.
                this.bgColor?.let { cvMain.setCardBackgroundColor(Color.parseColor(it)) }
            }
        }

    }
}
