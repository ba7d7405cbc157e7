/*
 * Holds the recently viewed products for a RecyclerView in one mutable section created at
 * construction, which the other methods reach as sections()[0]. Rows are appended in bulk, and
 * each row uses the item_recent_product layout with a RecentProductsViewHolder bound to the
 * caller's delegate.
 */
package com.valmero.seller.ui.home.recent.recent_products

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities

class RecentProductsAdapter(
    private val delegate: RecentProductsViewHolder.Delegate
) : BaseAdapter() {

    init {
        addSection(mutableListOf<ResponseViewEntities>())
    }

    fun addRecentProductsList(resource: List<ResponseViewEntities>) {
        (sections()[0] as MutableList<ResponseViewEntities>).addAll(resource)
        notifyDataSetChanged()
    }

    /**
     * Empties the list but does not call notifyDataSetChanged.
     */
    fun removeList() {
        (sections()[0] as MutableList<ResponseViewEntities>).clear()
    }

    override fun layout(sectionRow: SectionRow): Int {
        return R.layout.item_recent_product
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        return RecentProductsViewHolder(view, delegate)
    }

}
