/*
 * Feeds a list of image URL strings into a single-section list built on BaseAdapter, where every
 * row uses item_product_image and is bound by ProductImagesViewHolder with the shared click
 * delegate.
 */
package com.valmero.seller.ui.home.product

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow

class ProductImagesAdapter(private val delegate: ProductImagesViewHolder.Delegate) :
    BaseAdapter() {

    init {
        // Creates the one section that addProductImagesList and removeList reach at index 0.
        addSection(ArrayList<String>())
    }

    fun addProductImagesList(resource: List<String>) {
        // New URLs are appended after any already held.
        sections()[0].addAll(resource)
        notifyDataSetChanged()
    }

    fun removeList() {
        // Only empties the section; the refresh comes from the next addProductImagesList call.
        sections()[0].clear()
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        return ProductImagesViewHolder(view, delegate)
    }

    override fun layout(sectionRow: SectionRow): Int {
        return R.layout.item_product_image
    }

}
