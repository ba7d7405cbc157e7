/*
 * Binds one Chat to a list row and reports taps to a Delegate, which the list fragment implements.
 * bindData stores the chat and drawItem fills the time, preview, avatar, name and unread badge.
 * onClick reads the stored chat, so a row must be bound with a Chat before it can be clicked.
 */
package com.valmero.seller.ui.home.private_group_chat_list

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.models.network.response.Chat

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Date

class PrivateGroupChatListViewHolder(
    view: View,
    private val delegate: Delegate
) : BaseViewHolder(view) {
    private lateinit var chat: Chat

    /**
     * Data that is not a Chat is ignored, leaving the previous binding, or none, in place.
     */
    override fun bindData(data: Any) {
        if (data is Chat) {
            this.chat = data
            drawItem()
        }
    }

    private fun drawItem() {
        itemView.findViewById<TextView>(R.id.tvTime).text = chat.last_message_received_on?.let { getTimeWithAmPm(it.toLong()) }
        itemView.findViewById<TextView>(R.id.tvLastMsgPreview).text = chat.last_message_preview
        Glide.with(itemView.context)
            .load(chat.sender_details.thumbnail_image_url)
            .placeholder(R.drawable.ic_profile)
            .into(itemView.findViewById<CircleImageView>(R.id.civProfilePic))
        itemView.findViewById<TextView>(R.id.tvName).text = chat.sender_details.name
        if (chat.unread_message_count == 0) {
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#6d7278"))
        } else {
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#f44336"))
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).text = chat.unread_message_count.toString()
        }
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(chat.conversation_id, chat.sender_details.name)
    }

    /**
     * Formats only the time of day, in 12-hour form with an AM/PM marker, using the device's
     * default locale and time zone; the date is dropped.
     */
    private fun getTimeWithAmPm(milliSeconds: Long): String {
        val formatter = SimpleDateFormat("hh:mm a")
        val date = Date(milliSeconds)

        return formatter.format(date)
    }

    interface Delegate {
        fun onItemClick(conversationId: String?, customerName: String?)
    }
}
