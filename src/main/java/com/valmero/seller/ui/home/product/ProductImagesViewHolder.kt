/*
 * Shows one image URL per row: bindData stores the string and loads it with Glide into the
 * iv_banner view. A click hands the same stored URL back to the delegate.
 */
package com.valmero.seller.ui.home.product

import android.view.View
import android.widget.ImageView

import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder

import com.bumptech.glide.Glide as ImageLoader

class ProductImagesViewHolder(view: View, private val delegate: Delegate) :
    BaseViewHolder(view) {
    private lateinit var productImage: String
    override fun bindData(data: Any) {
        // Data that is not a String is ignored, so the row keeps its previous URL and image.
        if (data is String) {
            productImage = data
            drawItem()
        }
    }

    private fun drawItem() {
        itemView.apply {
            ImageLoader.with(context).load(productImage).into(findViewById<ImageView>(R.id.iv_banner))
        }
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(productImage)
    }

    interface Delegate {
        fun onItemClick(productImage: String)
    }
}
