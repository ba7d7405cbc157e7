/*
 * Shows product badges, each as a text label beside an icon fetched with Glide. Assigning
 * badgesItem replaces the list and redraws every row.
 */
package com.valmero.seller.new_saheli_ui.product.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.new_network.BadgesItem

class ProductBadgeAdapter(private val context: Context) :
    RecyclerView.Adapter<ProductBadgeAdapter.ViewHolder>() {

    /**
     * Each entry is unwrapped with !! on bind, so entries must be non-null by the time their row
     * is shown.
     */
    var badgesItem: List<BadgesItem?> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = badgesItem.size

    override fun onBindViewHolder(holder: ProductBadgeAdapter.ViewHolder, position: Int) =
        holder.bindTo(badgesItem[position]!!, position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_product_badges,
            parent,
            false
        )
    )

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBadge: ImageView = itemView.findViewById(R.id.ivBadge)
        private val tvBadge: TextView = itemView.findViewById(R.id.tvBadge)

        // Both views are overwritten on each bind, so a recycled row carries nothing over from its
        // previous badge.
        fun bindTo(badgesItem: BadgesItem, position: Int) {
            tvBadge.text = badgesItem.text
            // The placeholder fills the icon until the image at iconUrl loads; no disk cache
            // strategy is given, so Glide's default applies.
            Glide.with(context).load(badgesItem.iconUrl).placeholder(R.drawable.ic_image_loader)
                .into(ivBadge)
        }
    }
}
