/*
 * Draws a strip of status bars, one card per Boolean in status. A true entry is coloured
 * shamrockGreen and a false entry is coloured gun_powder. Assigning a new list redraws every bar.
 */
package com.valmero.seller.ui.share_todays_products

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R

class TodayOfferStatusAdapter(
    private val context: Context,
) : RecyclerView.Adapter<TodayOfferStatusAdapter.ViewHolder>() {

    /**
     * Each element becomes one bar in order. For example, listOf(true, true, false) gives two
     * shamrockGreen bars followed by one gun_powder bar.
     */
    var status: List<Boolean> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = status.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bindTo(status[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_today_offer_status_bar, parent, false)
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cvStatus = itemView.findViewById<CardView>(R.id.cvStatus)

        // Both branches set a colour so that a recycled holder never keeps the colour from its
        // previous position.
        fun bindTo(isActive: Boolean) {
            if (isActive) {
                cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.shamrockGreen))
            } else {
                cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gun_powder))
            }
        }
    }
}
