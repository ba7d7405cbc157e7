/*
 * Binds one trending product into a list row, putting its title in a text view and loading a
 * thumbnail into an image view with Glide. bindData stores the product and draws it. onClick later
 * hands that same stored product to the Delegate, so a row has to be bound before it is clicked.
 */
package com.valmero.seller.ui.home.recent.trending_products

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities

class TrendingProductsViewHolder(
    view: View,
    private val delegate: Delegate
) :
    BaseViewHolder(view) {

    private lateinit var product: ResponseViewEntities

    private fun drawItem() {
        itemView.apply {
            findViewById<TextView>(R.id.tv_product_title).text = product.data?.content?.title
            // For video hero media the preview URL is shown as the thumbnail instead of a media
            // entry.
            if (product.data?.hero_media?.type == "video") {
                val imageUrl = product.data?.hero_media?.preview_url

                Glide.with(itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_image_loader)
                    .into(findViewById<ImageView>(R.id.iv_thumbnail))
            } else {
                val imageList = product.data?.media

                // Only the first media entry is used. When there is no media, the image view is
                // cleared so a recycled row does not keep the previous product's picture.
                if (!imageList.isNullOrEmpty()) {
                    val imageUrl = imageList[0]?.src_url

                    Glide.with(itemView.context)
                        .load(imageUrl)
                        .placeholder(R.drawable.ic_image_loader)
                        .into(findViewById<ImageView>(R.id.iv_thumbnail))
                } else {
                    Glide.with(itemView.context).clear(findViewById<ImageView>(R.id.iv_thumbnail))
                }
            }
        }
    }

    override fun bindData(data: Any) {
        // Data of any other type is ignored, and the row keeps whatever product it held before.
        if (data is ResponseViewEntities) {
            product = data
            drawItem()
        }
    }

    override fun onClick(view: View?) {
        delegate.onItemClick(product)
    }

    interface Delegate {
        fun onItemClick(product: ResponseViewEntities)
    }
}
