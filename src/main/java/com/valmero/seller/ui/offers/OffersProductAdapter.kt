/*
 * Binds a list of offer products to rows that show an image and a title. Assigning products
 * redraws the whole list. Each row loads the product's hero image with Glide and, when the image
 * is tapped, reports the product's short id to the listener given at construction.
 */
package com.valmero.seller.ui.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.ProductsItem
import com.valmero.seller.utils.setSafeOnClickListener

class OffersProductAdapter(private val context: Context, val listener: FactoryOfferProductClickListener) :
    RecyclerView.Adapter<OffersProductAdapter.ViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged, with no item-level diff.
     */
    var products: List<ProductsItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = products.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivProduct = itemView.findViewById<ImageView>(R.id.ivProduct)
        private val tvProductName = itemView.findViewById<TextView>(R.id.tvProductName)

        /**
         * Called on each bind of a reused row, so the image, title and click handler are
         * overwritten every time. The image load is requested even when heroMedia or its URL is
         * null.
         */
        fun bindTo(product: ProductsItem) {

            Glide.with(context)
                .load(product.heroMedia?.srcUrl)
                .into(ivProduct)

            tvProductName.text = product.title

            // Taps on a product with no short id do nothing.
            ivProduct.setSafeOnClickListener {
                product.shortId?.let {
                    listener.onFactoryOfferProductClick(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is in range because getItemCount returns products.size.
        holder.bindTo(products[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_factory_offer_products, parent, false)
        )
}
