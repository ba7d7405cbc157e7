/*
 * Shows a list of Chat entries, each with a name, a last-message preview, an avatar and a send
 * button. Taps on the send button are reported to the listener with the chat's conversation id and
 * its current adapter position. The list grows by appending pages through addConversationList and
 * is emptied with clearList, and both redraw every row.
 */
package com.valmero.seller.ui.share_on_chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Chat
import com.valmero.seller.utils.setSafeOnClickListener

import de.hdodenhof.circleimageview.CircleImageView

class ShareToContactsAdapter (private val context: Context, val listener: OnClickListener) :
    RecyclerView.Adapter<ShareToContactsAdapter.ViewHolder>() {

    /**
     * Public and mutable; code that changes it directly must notify the adapter itself, since only
     * addConversationList and clearList do so.
     */
    var conversationList = ArrayList<Chat>()

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val civProfilePic: CircleImageView = itemView.findViewById(R.id.civProfilePic)
        private val tvLastMsgPreview: TextView = itemView.findViewById(R.id.tvLastMsgPreview)
        private val btnSend: MaterialButton = itemView.findViewById(R.id.btnSend)

        fun bindTo(chat: Chat) {
            tvLastMsgPreview.text = chat.last_message_preview
            tvName.text = chat.sender_details.name

            // The avatar loads through Glide with the adapter's context, showing ic_profile until
            // the image arrives.
            context.also {
                Glide.with(it)
                    .load(chat.sender_details.thumbnail_image_url)
                    .placeholder(R.drawable.ic_profile)
                    .into(civProfilePic)
            }

            /*only the send button reacts to clicks, not the whole item*/
            btnSend.setSafeOnClickListener {
                // The position is read when the tap happens, not when the row is bound.
                // NO_POSITION appears when the row has been removed or a layout is pending, so
                // such taps are ignored instead of sending -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onConversationClicked(chat.conversation_id, adapterPosition)
                }
            }
        }
    }
    interface OnClickListener {
        fun onConversationClicked(conversationId : String?, position: Int)
    }

    override fun getItemCount(): Int {
        return conversationList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val chat = conversationList[position]
        holder.bindTo(chat)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_conversation, parent, false)
        )
    }

    /**
     * Appends rather than replaces, so successive pages add up; call clearList first when starting
     * a new query.
     */
    fun addConversationList(list: List<Chat>) {
        conversationList.addAll(list)
        notifyDataSetChanged()
    }
    fun clearList() {
        this.conversationList.clear()
        notifyDataSetChanged()
    }
}
