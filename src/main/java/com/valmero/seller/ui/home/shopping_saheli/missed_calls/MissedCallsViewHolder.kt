/*
 * Draws one missed-call row from a CallEntry and forwards its taps to a Delegate supplied by the
 * adapter. bindData stores the entry and then drawItem fills the views, so the click handlers and
 * onClick read whichever entry was bound last. onClick must not run before the first bind. The
 * call button and the chat block appear only when the entry asks for them.
 */
package com.valmero.seller.ui.home.shopping_saheli.missed_calls

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.CallEntry
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.item_missed_call.view.*

class MissedCallsViewHolder constructor(view: View, private val delegate: Delegate) :
    BaseViewHolder(view) {

    private lateinit var callEntry: CallEntry

    override fun bindData(data: Any) {
        // Anything other than a CallEntry is ignored, and the row keeps its previous content.
        if (data is CallEntry) {

                callEntry = data
                drawItem()
        }
    }

    private fun drawItem() {
        with(itemView) {
            Glide
                .with(context)
                .load("")
                .placeholder(R.drawable.ic_user)
                .into(civProfilePic)

            tvCustomerName.setText(callEntry.customer_name)
            tvProductTitle.setText(callEntry.product_name)
            tvUpdatedAt.setText(callEntry.last_call_at)
            // Rows are recycled, so each branch sets visibility both ways; otherwise a reused row
            // could keep the previous entry's button or chat block.
            if(callEntry.callback_requested){
                btnCall.setVisibility(View.VISIBLE)
                btnCall.setSafeOnClickListener {
                    // adapterPosition is read when the tap happens, not when the row is bound, so
                    // it follows later inserts and removals.
                    delegate.onItemCallClick(callEntry.product_name,callEntry.customer_name, callEntry.conversation_id,adapterPosition)
                }

            }else{
                btnCall.setVisibility(View.GONE)
            }
            if (!callEntry.chat_conversation_id.isNullOrBlank()){
                clChat.setSafeOnClickListener {
                    delegate.onItemChatClick(callEntry.product_name,callEntry.customer_name,callEntry.chat_conversation_id, callEntry.conversation_id,adapterPosition)
                }
                tvLastMsgPreview.setText(callEntry.last_message_preview)
                // With 3 unread messages the badge shows "3" and the time takes the first color;
                // with 0 the badge is hidden and the time takes the second color.
                if (callEntry.unread_message_count>0) {
                    tvTime.setTextColor(Color.parseColor("#f44336"))
                    tvUnreadMsgCount.setVisibility(View.VISIBLE)
                    tvUnreadMsgCount.setText("" + callEntry.unread_message_count)
                } else {
                    tvTime.setTextColor(Color.parseColor("#6d7278"))
                    tvUnreadMsgCount.setVisibility(View.GONE)
                }

                tvTime.setText(callEntry.last_message_received_on)
                clChat.setVisibility(View.VISIBLE)
            }else {
                clChat.setVisibility(View.GONE)

            }
            btnDone.setSafeOnClickListener {
                delegate.onItemDoneClick(callEntry.conversation_id)
            }

        }
    }

    override fun onClick(v: View) {
        delegate.onItemClick(callEntry, adapterPosition)
    }

    interface Delegate {
        /* Default click handler for any item */
        fun onItemClick(callEntry: CallEntry, position: Int)
        fun onItemCallClick(product_name:String?,customer_name:String?,conversation_id: String,position: Int)
        fun onItemChatClick(product_name:String?,customer_name:String?,chat_conversation_id: String?,conversation_id: String,adapterPosition: Int)
        fun onItemDoneClick(conversation_id: String)

    }
}
