/*
 * Shows one product image per row for a list of products. Assigning entities swaps in the whole
 * list and redraws every row. Each holder loads the product's image URL into its ImageView with
 * Glide.
 */
package com.valmero.seller.ui.share_todays_products

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.saheliv3Home.Product

class ShareTodaysProductAdapter(private val context: Context) :
    RecyclerView.Adapter<ShareTodaysProductAdapter.ViewHolder>() {

    /**
     * Only assigning a new list triggers a redraw; changing the contents of the current list does
     * not run this setter.
     */
    var entities: List<Product> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return entities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(entities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_share_daily_products,
                parent,
                false
            )
        )
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivProduct: ImageView = itemView.findViewById(R.id.ivProduct)

        @SuppressLint("SetTextI18n")
        fun bindTo(product: Product) {
            // The row holds only this image, so each bind replaces whatever a recycled row showed
            // before.
            Glide.with(context).load(product.image).into(ivProduct)
        }
    }

}
