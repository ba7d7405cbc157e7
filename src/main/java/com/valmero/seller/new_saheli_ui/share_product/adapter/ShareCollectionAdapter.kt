/*
 * A RecyclerView adapter that lists products, each with a thumbnail, name, price and share button.
 * Taps go to the nested ClickListener: the thumbnail sends the product and SKU short ids, and the
 * share button sends the product's WhatsappShare payload. The hero media type decides how the
 * thumbnail loads. Items are only ever appended, and every row is refreshed after each addition.
 */
package com.valmero.seller.new_saheli_ui.share_product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemShareCollectionBinding
import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.utils.setSafeOnClickListener

class ShareCollectionAdapter(
    val context: Context,
    val listener: ClickListener,
) :
    RecyclerView.Adapter<ShareCollectionAdapter.ViewHolder>() {

    var detailedProductList: ArrayList<DetailedProduct> = arrayListOf()

    /**
     * Appends without clearing, so repeated calls add duplicates; every row is rebound afterwards.
     */
    fun addDetailedProductList(list: List<DetailedProduct>) {
        detailedProductList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = detailedProductList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(detailedProductList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemShareCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemView: ItemShareCollectionBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val ivThumbnail = itemView.ivThumbnail
        private val tvProductName = itemView.tvProductName
        private val tvAmount = itemView.tvAmount
        private val btnShare = itemView.btnShare


        fun bindTo(detailedProduct: DetailedProduct) {
            // Both short ids must be present. If either the product's short_id or the SKU's
            // shortId is null, the tap is ignored.
            ivThumbnail.setSafeOnClickListener {
                detailedProduct.short_id?.let { productShortId ->
                    detailedProduct.sku_data?.shortId?.let { skuShortId ->
                        listener.onProductClicked(productShortId, skuShortId)
                    }
                }
            }

            // A product with no share payload ignores taps on the button.
            btnShare.setSafeOnClickListener {
                detailedProduct.share?.let { share ->
                    listener.onProductShareClicked(share)
                }
            }

            // The price comes from sku_data, so a product without sku_data passes null into the
            // rs_price format.
            tvAmount.text = String.format(context.getString(R.string.rs_price), detailedProduct.sku_data?.sellingPrice)
            tvProductName.text = detailedProduct.content?.title

            // For example, type "image" loads srcUrl and shows previewUrl as a quick thumbnail
            // until the full image arrives. Type "video" shows only the previewUrl still. A null
            // or unknown type falls to the last branch.
            when (detailedProduct.hero_media?.type) {
                "image" -> {
                    Glide.with(context).load(detailedProduct.hero_media?.srcUrl)
                        .thumbnail(
                            Glide.with(context)
                                .load(detailedProduct.hero_media?.previewUrl)
                        )
                        .into(ivThumbnail)
                }

                "video" -> {
                    Glide.with(context).load(detailedProduct.hero_media?.previewUrl)
                        .into(ivThumbnail)
                }

                else -> {
                    // Clearing cancels any load still pending for the recycled view, so an image
                    // for an earlier product cannot appear late over this row.
                    Glide.with(context).clear(ivThumbnail)
                    ivThumbnail.setImageDrawable(null)
                }
            }

        }

    }

    /**
     * Implemented by the host screen. Each callback receives only non-null values, because the
     * adapter checks them before calling.
     */
    interface ClickListener {
        fun onProductShareClicked(share: WhatsappShare)
        fun onProductClicked(productShortId: String, skuShortId: String)
    }

}
