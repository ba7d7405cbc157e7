/*
 * Binds one placed order into item_placed_orders: customer name, creation date, product name and
 * product image. Taps on the row are reported to the Delegate together with the bound order.
 */
package com.valmero.seller.ui.home.shopping_saheli.placed_orders

import android.view.View
import com.bumptech.glide.Glide
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.order.Order
import kotlinx.android.synthetic.main.item_placed_orders.view.*
import java.text.SimpleDateFormat
import java.util.Date

class PlacedOrdersViewHolder constructor(view: View, private val delegate: Delegate) :
    BaseViewHolder(view) {

    private lateinit var order: Order

    override fun bindData(data: Any) {
        if (data is Order) {
            order = data
            drawItem()
        }
    }

    private fun drawItem() {
        with(itemView) {

            tv_customer_name.setText(order.customer_name)


            // Parse the string to a Date object
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
            // createdAt must match the ISO-style pattern with milliseconds and an offset such as
            // +05:30 or Z; otherwise parse throws ParseException and binding fails.
            val date: Date = inputFormat.parse(order.createdAt)

            // Format the Date object to the desired format
            val outputFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm")
            // The output uses the device's default time zone and drops seconds, with two spaces
            // between the date and the time.
            val formattedDate: String = outputFormat.format(date)
            tv_date.setText(formattedDate)
            tv_product_category.setText(order.product_name)
            Glide
                .with(context)
                .load(order.product_image)
                .into(iv_product)


        }
    }

    override fun onClick(v: View) {
        delegate.onItemClick(order)
    }

    /* interface for listeners of item clicks in the parent RecyclerView */
    interface Delegate {
        fun onItemClick(order: Order)

    }
}
