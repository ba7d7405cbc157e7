/*
 * Shows a list of orders in a RecyclerView, one row per order. The host passes in a context for
 * images and strings, and a click listener. Orders are added through addOrdersList, and rows are
 * built from the generated item binding. Each row is filled in bindTo, which loads the product
 * image, writes the order's texts and hides fields that have no value. Taps on the product image
 * and the remind button go to the listener.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.databinding.ItemOrderBySaheliListBinding
import com.valmero.seller.models.new_network.OrderItemBySaheli
import com.valmero.seller.utils.setSafeOnClickListener

class OrdersBySaheliAdapter(
    val context: Context,
    val listener: OrdersBySaheliClickListener,
) : RecyclerView.Adapter<OrdersBySaheliAdapter.ViewHolder>() {

    /**
     * Holds every order added so far. Items are only ever appended, so passing the same orders
     * twice shows them twice.
     */
    var orderList = ArrayList<OrderItemBySaheli>()

    /**
     * Appends the new orders after the existing ones. It then redraws every row, not just the new
     * rows.
     */
    fun addOrdersList(list: List<OrderItemBySaheli>) {
        orderList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orderList.size

    override fun onBindViewHolder(holder: OrdersBySaheliAdapter.ViewHolder, position: Int) {
        val orderItemBySaheli = orderList.get(position)
        holder.bindTo(orderItemBySaheli)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrdersBySaheliAdapter.ViewHolder =
        ViewHolder(
            ItemOrderBySaheliListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(itemView: ItemOrderBySaheliListBinding) :

        RecyclerView.ViewHolder(itemView.root) {

        private val ivProduct: ImageView = itemView.ivProduct
        private val tvCustomerCode: TextView = itemView.tvCustomerCode
        private val tvProductName: TextView = itemView.tvProductName
        private val tvQuantity: TextView = itemView.tvQuantity
        private val tvQuantityLabel: TextView = itemView.tvQuantityLabel
        private val tvProductPrice: TextView = itemView.tvProductPrice
        private val tvStatus: TextView = itemView.tvStatus
        private val tvEdd: TextView = itemView.tvEdd
        private val btnRemindCustomer: MaterialButton = itemView.btnRemindCustomer
        @SuppressLint("SetTextI18n")
        fun bindTo(orderItemBySaheli: OrderItemBySaheli) {
            context.let {
                // The image is loaded with the adapter's context, not the row view.
                Glide.with(it).load(orderItemBySaheli.sku_image_url).into(this.ivProduct)
            }
            tvCustomerCode.text = orderItemBySaheli.customer_code
            tvProductName.text = orderItemBySaheli.product_name
            tvStatus.text = orderItemBySaheli.status
            // The rs_price resource is used as a format string, and effective_price is put into
            // it.
            tvProductPrice.text =
                String.format(context.getString(R.string.rs_price), orderItemBySaheli.effective_price)

            // The listener is replaced on every bind, so a recycled row reports its current order.
            // When product_short_id is null the tap does nothing, while sku_short_id may be passed
            // as null.
            this.ivProduct.setSafeOnClickListener {
                val productShortId = orderItemBySaheli.product_short_id
                productShortId?.let {
                    listener.onProductClicked(it, orderItemBySaheli.sku_short_id)
                }
            }

            // A null or blank EDD hides the view. Otherwise a separator is added, so "X" is shown
            // as "X | ".
            if (orderItemBySaheli.edd_string.isNullOrBlank()){
                tvEdd.visibility = View.GONE
            }else{
                tvEdd.visibility = View.VISIBLE
                tvEdd.text=orderItemBySaheli.edd_string + " | "
            }
           // The quantity label and its value are always hidden or shown together, based only on
           // whether quantity is blank.
           if(orderItemBySaheli.quantity.isNullOrBlank()){
                tvQuantity.visibility = View.GONE
               tvQuantityLabel.visibility = View.GONE
            }else{
                tvQuantityLabel.visibility= View.VISIBLE
                tvQuantity.visibility = View.VISIBLE
                tvQuantity.text=orderItemBySaheli.quantity
            }

            // The remind button appears only when remind_customer is not blank, and that same
            // string is passed to the listener.
            if (orderItemBySaheli.remind_customer.isNullOrBlank()){
                btnRemindCustomer.visibility = View.GONE
            }else{
                btnRemindCustomer.visibility = View.VISIBLE
                btnRemindCustomer.setSafeOnClickListener {
                    listener.remindCustomer(orderItemBySaheli.remind_customer)
                }
            }


        }
    }


}
