/*
 * Binds one product to a grid cell: bindData keeps the product and draws its title and thumbnail.
 * A click hands that same product to the Delegate, which the fragments implement to open the
 * product page.
 */
package com.valmero.seller.ui.home.recent.recent_products

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities

import com.bumptech.glide.Glide

class RecentProductsViewHolder(
    view: View,
    private val delegate: Delegate
) : BaseViewHolder(view) {

    /**
     * Set only by bindData; a click before a matching bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var product: ResponseViewEntities

    override fun bindData(data: Any) {

        // Data of any other type is ignored, leaving the earlier product and views unchanged.
        if (data is ResponseViewEntities) {
            product = data
            drawItem()
        }
    }


    private fun drawItem() {
        itemView.findViewById<TextView>(R.id.tvProductTitle).text =
            product.data?.content?.title

        // Video hero media takes precedence over the first media item. With neither, the thumbnail
        // is cleared.
        when {
            product.data?.hero_media?.type == "video" -> {
                    Glide.with(itemView.context)
                        .load(product.data?.hero_media?.preview_url)
                        .placeholder(R.drawable.ic_image_loader)
                        .into(itemView.findViewById<ImageView>(R.id.ivThumbnail))
            }
            // Comparing to true sends a null media list to the else branch, just like an empty
            // one.
            product.data?.media?.isNotEmpty() == true -> {
                if (product.data?.media!!.isNotEmpty()) {
                    Glide.with(itemView.context)
                        .load(product.data?.media?.get(0)?.src_url)
                            .placeholder(R.drawable.ic_image_loader)
                            .into(itemView.findViewById<ImageView>(R.id.ivThumbnail))
                }
            }
            else -> Glide.with(itemView.context)
                .clear(itemView.findViewById<ImageView>(R.id.ivThumbnail))
        }
    }

    interface Delegate {
        fun onItemClick(product: ResponseViewEntities)
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(product)
    }
}
