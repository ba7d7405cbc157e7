/*
 * Displays a growing list of product entities in a RecyclerView, one row per item from a single
 * layout. Callers append pages through addProductsList, which extends the shared products list
 * that both binding and the click handler index by adapter position. Each row shows the title, a
 * formatted selling price and the hero image loaded with Glide. A tap reports the row position and
 * the product and sku short ids to the listener.
 */
package com.valmero.seller.ui.home.mall.landing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.models.network.response.EntitiesItem
import com.valmero.seller.utils.AspectRatioImageView
import com.valmero.seller.utils.setSafeOnClickListener

class LandingProductsAdapter(
    private val listener: ProductClickListener,
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var products: ArrayList<EntitiesItem> = ArrayList()

    /**
     * This appends rather than replaces, so each new page extends the existing list, and
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun addProductsList(list: List<EntitiesItem>) {
        this.products.addAll(list)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfiniteProductViewHolder).bindTo(products[position])
    }

    /**
     * Every row is inflated from the same layout whatever the viewType, which is what lets
     * onBindViewHolder always cast to InfiniteProductViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InfiniteProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mall_inifinite_product, parent, false)
        )
    }

    inner class InfiniteProductViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivMallProduct: AspectRatioImageView =
            itemView.findViewById(R.id.ivMallInfiniteProduct)
        private val tvMallProductTitle: TextView =
            itemView.findViewById(R.id.tvMallInfiniteProductTitle)
        private val tvMallProductPrice: TextView =
            itemView.findViewById(R.id.tvMallInfiniteProductPrice)
        
        
        init {
            itemView.setSafeOnClickListener {
                // The position is NO_POSITION while the item is being removed or before layout,
                // and indexing products with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // Only products that carry a short id can be opened
                    products[adapterPosition].shortId?.let { shortId ->
                        listener.onProductClicked(
                            adapterPosition,
                            shortId,
                            products[adapterPosition].skuData?.shortId
                        )
                    }
                }
            }
        }
        
        fun bindTo(product: EntitiesItem) {
            val content = product.content
            tvMallProductTitle.text = content?.title
            // When there is no selling price, the price label is left empty.
            tvMallProductPrice.text = product?.skuData?.sellingPrice?.let {
                // The rs_price resource is used as the format pattern, so it must hold a
                // placeholder that matches the selling price's type.
                String.format(context.getString(R.string.rs_price), it)
            } ?: ""
            val requestManager = Glide.with(context)
            val request = requestManager
                .load(product.heroMedia?.srcUrl)
            // Calling into on a recycled row's image view replaces that view's earlier request, so
            // an old image does not land on a new item.
            request.into(ivMallProduct)
        }
    }

    /**
     * skuId is null when the product has no sku data or that sku has no short id.
     */
    interface ProductClickListener {
        fun onProductClicked(position: Int, productId: String, skuId: String?)
    }
}
