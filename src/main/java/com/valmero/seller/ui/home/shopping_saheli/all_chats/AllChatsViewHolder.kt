/*
 * Binds one Chat to a row, showing its time, preview, avatar, sender name and unread badge, and
 * forwards taps to the Delegate as the conversation id. bindData must run before onClick, because
 * it sets the lateinit chat that both drawing and click handling read. Non-Chat data is ignored
 * and leaves any previously bound chat in place.
 */
package com.valmero.seller.ui.home.shopping_saheli.all_chats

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

class AllChatsViewHolder(view: View, private val delegate: Delegate) : BaseViewHolder(view) {

    interface Delegate {
        fun onItemClick(conversationId: String)
    }

    private lateinit var chat: Chat

    private fun drawItem() {
        itemView.findViewById<TextView>(R.id.tvTime).text =
                chat.last_message_received_on?.run { getTimeWithAmPm(toLong()) }

        itemView.findViewById<TextView>(R.id.tvLastMsgPreview).text = chat.last_message_preview

        Glide.with(itemView.context)
                .load(chat.sender_details.thumbnail_image_url)
                .placeholder(R.drawable.ic_profile)
                .into(itemView.findViewById<CircleImageView>(R.id.civProfilePic))

        itemView.findViewById<TextView>(R.id.tvName).text = chat.sender_details.name

        // Zero unread messages hides the badge and uses one time color. Any other count shows the
        // badge with the number and switches the time to the second color.
        if (chat.unread_message_count == 0) {
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#6d7278"))
        } else {
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvTime).setTextColor(Color.parseColor("#f44336"))
            itemView.findViewById<TextView>(R.id.tvUnreadMsgCount).text = chat.unread_message_count.toString()
        }
    }

    /**
     * Creates a new formatter on each call, using the device's default locale and time zone.
     */
    private fun getTimeWithAmPm(time: Long): String {
        val simpleDateFormat = SimpleDateFormat("hh:mm a")
        return simpleDateFormat.format(Date(time))
    }

    override fun bindData(data: Any) {
        if (data !is Chat) return
        chat = data
        drawItem()
    }

    override fun onClick(v: View?) {
        delegate.onItemClick(chat.conversation_id!!)
    }

}
