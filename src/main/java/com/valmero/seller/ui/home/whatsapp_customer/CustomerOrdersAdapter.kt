/*
 * Shows a customer's orders as one card per WhatsappContactOrder and passes user taps back through
 * the ClickListener given by the owner. The owner adds pages with addOrdersList, empties the list
 * with clearList and sets setHasMore. Each bind reads the shared orderList and mHasMore. A card
 * hides any optional control whose backing field is null or blank, and only the last card can show
 * the expand row that calls onExpandClicked.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactOrder
import com.valmero.seller.utils.setSafeOnClickListener

class CustomerOrdersAdapter(
    private val context: Context,
    val listener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var orderList = arrayListOf<WhatsappContactOrder>()
    /**
     * Read only when the last row binds, and setting it triggers no refresh, so it must be set
     * before the page whose last row should show the expand row is added.
     */
    private var mHasMore : Boolean = false

    /**
     * Appends rather than replaces, so successive pages add up. The full refresh also rebinds the
     * former last row, which hides its expand row.
     */
    fun addOrdersList(orders: List<WhatsappContactOrder>) {
        orderList.addAll(orders)
        notifyDataSetChanged()
    }

    /**
     * After this getItemCount returns 0 and no rows bind until orders are added again.
     */
    fun clearList() {
        orderList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return orderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_whatsapp_customer_order, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = orderList[position]
        (holder as ViewHolder).bindTo(order)
    }

    /**
     * Inner so it can read the adapter's listener, orderList and mHasMore. Views are looked up
     * once per holder and reused across binds.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvOrderId: TextView = itemView.findViewById(R.id.tvOrderId)
        private val ibCopy: ImageButton = itemView.findViewById(R.id.ibCopy)
        private val tvOrderStatus: TextView = itemView.findViewById(R.id.tvOrderStatus)
        private val btnShareTrackingLink: MaterialButton = itemView.findViewById(R.id.btnShareTrackingLink)
        private val btnRaiseCxTicket: MaterialButton = itemView.findViewById(R.id.btnRaiseCxTicket)
        private val btnShareMessageWithCustomer: MaterialButton = itemView.findViewById(R.id.btnShareMessageWithCustomer)
        private val tvIssueStatus: TextView = itemView.findViewById(R.id.tvIssueStatus)
        private val tvSeeMembersLabel: TextView = itemView.findViewById(R.id.tvSeeMembersLabel)
        private val clExpandMembersView: ConstraintLayout = itemView.findViewById(R.id.clExpandMembersView)

        /**
         * Each optional view is set visible or hidden on every branch, because a recycled holder
         * keeps the state of the order it last showed.
         */
        fun bindTo(order: WhatsappContactOrder) {
            tvProductName.text = order.product_name
            // A null or blank id hides both the id text and the copy button. Otherwise tapping
            // either one sends the id to onMessageCopied.
            if (order.order_id.isNullOrBlank()) {
                tvOrderId.isVisible = false
                ibCopy.isVisible = false
            } else {
                tvOrderId.isVisible = true
                ibCopy.isVisible = true
                tvOrderId.text = order.order_id
                tvOrderId.setSafeOnClickListener {
                    listener.onMessageCopied(order.order_id)
                }
                ibCopy.setSafeOnClickListener {
                    listener.onMessageCopied(order.order_id)
                }
            }
            tvOrderStatus.text = order.status
            if (order.ticket_status.isNullOrBlank()) {
                tvIssueStatus.isVisible = false
            } else {
                tvIssueStatus.isVisible = true
                tvIssueStatus.text = order.ticket_status
            }
            if (order.share_message_with_customer.isNullOrBlank()) {
                btnShareMessageWithCustomer.isVisible = false
            } else {
                btnShareMessageWithCustomer.isVisible = true
                btnShareMessageWithCustomer.setSafeOnClickListener {
                    // The button shows whenever a message exists, but a tap calls nothing if the
                    // order has no id.
                    order.order_id?.let { orderId ->
                        listener.onShareUpdateMessgaeClicked(
                            order.share_message_with_customer,
                            orderId
                        )
                    }
                }
            }
            if (order.tracking_url.isNullOrBlank()) {
                btnShareTrackingLink.isVisible = false
            } else {
                btnShareTrackingLink.isVisible = true
                btnShareTrackingLink.setSafeOnClickListener {
                    order.order_id?.let { orderId ->
                        listener.onTrackingUrlClicked(order.tracking_url, orderId)
                    }
                }
            }
            // Null and false both hide the button. Only true shows it.
            if (order.show_raise_ticket != null) {
                if (order.show_raise_ticket!!) {
                    btnRaiseCxTicket.isVisible = true
                    btnRaiseCxTicket.setSafeOnClickListener {
                        order.order_id?.let { orderId ->
                            if (adapterPosition != RecyclerView.NO_POSITION) {
                                listener.onRaiseTicketClicked(
                                    adapterPosition,
                                    orderId
                                )
                            }
                        }
                    }
                } else {
                    btnRaiseCxTicket.isVisible = false
                }
            } else {
                btnRaiseCxTicket.isVisible = false
            }
            // The "see more" row is shown only under the last item while more pages exist
            if (adapterPosition == orderList.lastIndex) {
                // Example: with 10 orders and mHasMore true, only position 9 shows the row. After
                // another 10 are appended, the refresh hides it at 9 and shows it at 19.
                if (mHasMore) {
                    clExpandMembersView.isVisible = true

                    clExpandMembersView.setSafeOnClickListener {
                        listener.onExpandClicked()
                    }
                }
                else {
                    clExpandMembersView.isGone = true
                }
            }
            else {
                clExpandMembersView.isGone = true
            }
            tvSeeMembersLabel.text = "\u0914\u0930 \u0926\u0947\u0916\u0948\u0902"
        }
    }

    fun setHasMore(hasMore : Boolean) {
        mHasMore = hasMore
    }

    /**
     * The owning screen implements this. Every callback except onExpandClicked receives an order
     * id, and taps on orders without an id make no call.
     */
    interface ClickListener {
        fun onMessageCopied(orderId: String)
        fun onTrackingUrlClicked(trackingUrl: String, orderId: String)
        fun onShareUpdateMessgaeClicked(message: String, orderId: String)
        fun onRaiseTicketClicked(position: Int, orderId: String)
        fun onExpandClicked()
    }
}
