/*
 * Shows buyer rows, each with an icon, a heading and an amount, coloured from colour strings
 * carried by the item. Setting buyers replaces the whole list and redraws every row. Each bind
 * first resets both text colours to the layout's own, then applies any parsed colours. A click on
 * any row reports "widget" to onOpenTaskClicked and does nothing when no listener was given.
 */
package com.valmero.seller.ui.home.sapv5_home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.BuyersListItem
import com.valmero.seller.utils.setSafeOnClickListener

class Sapv5BuyerAdapter(
    val context: Context, val listener: SapV5ClickListener? = null
) : RecyclerView.Adapter<Sapv5BuyerAdapter.ViewHolder>() {

    var buyers: List<BuyersListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = buyers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_sapv5_buyer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(buyers[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        /**
         * These are captured from the freshly inflated views before any bind, so they hold the
         * layout's colours and never a previous item's.
         */
        private val defaultTitleColors = tvTitle.textColors
        private val defaultPriceColors = tvPrice.textColors

        fun bindTo(buyersListItem: BuyersListItem) {
            Glide.with(context).load(buyersListItem.iconUrl).into(ivIcon)
            tvTitle.text = buyersListItem.heading
            // headingColor and amountTextColor are strings Color.parseColor accepts, such as
            // "#RRGGBB" or "#AARRGGBB". A null or invalid colour leaves the layout's default.
            tvTitle.setTextColor(defaultTitleColors)
            tvPrice.setTextColor(defaultPriceColors)
            tvPrice.text = buyersListItem.amount
            // Both parses share one try. If headingColor is valid and amountTextColor is "bad",
            // the title keeps its parsed colour and only the price stays at the default. If
            // headingColor itself fails, amountTextColor is never tried.
            try {
                buyersListItem.headingColor?.let { tvTitle.setTextColor(Color.parseColor(it)) }
                buyersListItem.amountTextColor?.let { tvPrice.setTextColor(Color.parseColor(it)) }
            } catch (e: Exception) {
                // Invalid color strings leave the default color in place.
            }

            // A new listener is set on every bind. The argument is always the same string, so the
            // callback cannot tell which buyer was tapped.
            itemView.setSafeOnClickListener {
                listener?.onOpenTaskClicked("widget")
            }
        }
    }


}
