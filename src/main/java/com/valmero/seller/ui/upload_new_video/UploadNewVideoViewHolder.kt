/*
 * Shows one bought product as a list row. bindData stores the item and fills the date, title and
 * image views. A later click hands that same stored item to the delegate, so the click depends on
 * bindData having first run with a BoughtProduct.
 */
package com.valmero.seller.ui.upload_new_video

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.bought_product.BoughtProduct
import java.text.SimpleDateFormat
import com.bumptech.glide.Glide

class UploadNewVideoViewHolder(view: View, private val delegate: Delegate) : BaseViewHolder(view) {

    private lateinit var boughtProduct: BoughtProduct

    interface Delegate {
        fun onItemClick(boughtProduct: BoughtProduct)
    }

    private fun drawItem() {
        // Expects timestamps with milliseconds and an offset, such as
        // 2021-03-04T10:15:30.000+05:30. A createdAt in any other shape makes parse throw.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        val newDateNotify = dateFormat.parse(boughtProduct.createdAt)
        // Output uses the device's default time zone, with two spaces between date and time, e.g.
        // "2021-03-04  10:15".
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm")
        val resultDateFormat = simpleDateFormat.format(newDateNotify)
        itemView.findViewById<TextView>(R.id.tvCreatedAt).text = resultDateFormat
        itemView.findViewById<TextView>(R.id.tvVideoTitle).text = boughtProduct.title
        Glide.with(itemView.context)
            .load(boughtProduct.photo_url)
            .into(itemView.findViewById<ImageView>(R.id.ivProductImage))
    }

    override fun bindData(data: Any) {
        // Data of any other type is ignored, and the row keeps its previous item and views.
        if (data is BoughtProduct) {
            boughtProduct = data
            drawItem()
        }
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(boughtProduct)
    }
}
