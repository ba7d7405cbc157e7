/*
 * Puts bought-product orders into a single list section of a BaseAdapter. Every row uses one
 * layout and one view holder type, and each view holder reports taps through the delegate passed
 * in.
 */
package com.valmero.seller.ui.upload_new_video

import android.view.View
import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.bought_product.BoughtProductsList

class UploadNewVideoAdapter(private val delegate: UploadNewVideoViewHolder.Delegate) : BaseAdapter() {
    init {
        // Creates section 0, which addBoughtProductsList appends to, so it must exist
        // before any add.
        addSection(arrayListOf<Any>())
    }

    fun addBoughtProductsList(resource: BoughtProductsList) {
        val orderList: MutableList<Any> = sections()[0]
        // Appends rather than replaces, so each call adds to the rows already shown. Passing the
        // same list twice shows its orders twice.
        orderList.addAll(resource.orders)
        notifyDataSetChanged()
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        return UploadNewVideoViewHolder(view, delegate)
    }

    /**
     * Every row gets the same layout, whatever its section or position.
     */
    override fun layout(sectionRow: SectionRow): Int {
        return when (sectionRow) {
            else -> {
                R.layout.item_bought_product
            }
        }
    }
}
