/*
 * Keeps one section of chat rows: init creates section 0, and both methods cast it to a mutable
 * Chat list, either appending one page of chats or emptying it. addAllChatsList refreshes the view
 * itself, while callers of removeList must notify the adapter afterwards, as AllChatsFragment
 * does.
 */
package com.valmero.seller.ui.home.shopping_saheli.all_chats

import android.view.View
import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.Chat

class AllChatsAdapter(private val delegate: AllChatsViewHolder.Delegate) : BaseAdapter() {

    init {
        addSection(mutableListOf())
    }

    fun addAllChatsList(resource: AllChats) {
        (sections()[0] as MutableList<Chat>).addAll(resource.data.chats)
        notifyDataSetChanged()
    }

    fun removeList() {
        (sections()[0] as MutableList<Chat>).clear()
    }

    override fun layout(sectionRow: SectionRow) = R.layout.item_all_chat

    override fun viewHolder(layout: Int, view: View): BaseViewHolder = AllChatsViewHolder(view, delegate)

}
