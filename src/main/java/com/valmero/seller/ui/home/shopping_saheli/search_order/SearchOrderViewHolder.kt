/*
 * Binds one Order row of the search list to its customer and product name views and reports taps
 * back through the Delegate, which SearchOrderFragment implements.
 */
package com.valmero.seller.ui.home.shopping_saheli.search_order

import android.view.View
import android.widget.TextView

import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.order.Order

class SearchOrderViewHolder(view: View,  private val delegate: Delegate) :BaseViewHolder(view) {

    private lateinit var searchOrder: Order

    override fun bindData(data: Any) {
        // Data that is not an Order is skipped, leaving the row showing whatever it last bound.
        if (data !is Order) return

        searchOrder = data
        drawItem()
    }

    override fun onClick(v:View?) {
        this.delegate.onItemClick(this.searchOrder)
    }

    private fun drawItem() = itemView.run {
        findViewById<TextView>(R.id.tv_customer).text = searchOrder.customer_name
        findViewById<TextView>(R.id.tv_name).text = searchOrder.product_name

    }

    interface Delegate {
        fun onItemClick(searchOrder: Order)
    }
}
