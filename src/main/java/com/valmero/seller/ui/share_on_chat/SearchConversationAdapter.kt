/*
 * Shows chat conversations in a RecyclerView and reports which one the user picks for sending. The
 * list is set from outside through conversationList, whose setter redraws every row. Each row
 * shows a Chat's name, last-message preview and thumbnail, and its send button calls the
 * OnClickListener passed in with the conversation id and the row's current position.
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

class SearchConversationAdapter(
    private val context: Context,
    private val listener: OnClickListener
) : RecyclerView.Adapter<SearchConversationAdapter.ViewHolder>() {

    /**
     * Nullable: a null list shows zero rows, because getItemCount and onBindViewHolder both go
     * through safe calls. Assigning a new list redraws all rows rather than diffing old against
     * new.
     */
    var conversationList: List<Chat>? = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun clearList(){
        conversationList = emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return conversationList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        conversationList?.get(position)?.let { holder.bindTo(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_conversation,
                parent,
                false
            )
        )
    }

    /**
     * Inner, so bindTo can use the adapter's context for Glide and the adapter's listener for
     * clicks.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val civProfilePic = itemView.findViewById<CircleImageView>(R.id.civProfilePic)
        private val tvLastMsgPreview = itemView.findViewById<TextView>(R.id.tvLastMsgPreview)
        private val btnSend = itemView.findViewById<MaterialButton>(R.id.btnSend)

        fun bindTo(chat: Chat) {
            tvLastMsgPreview.text = chat.last_message_preview
            tvName.text = chat.sender_details.name
            val profilePicUrl = chat.sender_details.thumbnail_image_url
            // The ic_profile placeholder stays in the circle image while the thumbnail loads.
            Glide.with(context).load(profilePicUrl)
                .placeholder(R.drawable.ic_profile).into(civProfilePic)

            btnSend.setSafeOnClickListener {
                // The position is read at click time, not at bind time, so a row that has moved
                // since binding reports its new index. At NO_POSITION, for example while the row
                // is being removed, nothing is sent.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener
                        .onConversationClicked(chat.conversation_id, adapterPosition)
                }
            }

        }
    }

    interface OnClickListener {
        fun onConversationClicked(conversationId: String?, clickedPosition: Int)
    }
}
