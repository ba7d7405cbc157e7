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

        fun bindTo(buyersListItem: BuyersListItem) {
            Glide.with(context).load(buyersListItem.iconUrl).into(ivIcon)
            tvTitle.text = buyersListItem.heading
            // headingColor must be a string Color.parseColor accepts, such as "#RRGGBB" or
            // "#AARRGGBB", or the parse throws IllegalArgumentException. Null leaves the current
            // colour unchanged.
            buyersListItem.headingColor?.let { tvTitle.setTextColor(Color.parseColor(it)) }
            tvPrice.text = buyersListItem.amount
            buyersListItem.amountTextColor?.let { tvPrice.setTextColor(Color.parseColor(it)) }

            itemView.setSafeOnClickListener {
                // Every row sends the same "widget" action whatever its item. With no listener the
                // tap does nothing.
                listener?.onOpenTaskClicked("widget")
            }
        }
    }


}
