/*
 * Lists chats in one section of the base adapter, each row using the same chat layout and bound by
 * a view holder that reports to the given delegate.
 */
package com.valmero.seller.ui.home.private_group_chat_list

import android.view.View

import com.valmero.seller.R
import com.valmero.seller.base.BaseAdapter
import com.valmero.seller.base.BaseViewHolder
import com.valmero.seller.base.SectionRow
import com.valmero.seller.models.network.response.AllChats

class PrivateGroupChatListAdapter(
        private val delegate: PrivateGroupChatListViewHolder.Delegate
) : BaseAdapter() {
    init {
        // Creates section 0, which both list methods index directly.
        addSection(mutableListOf<Any?>())
    }

    override fun layout(sectionRow: SectionRow): Int {
        return R.layout.item_all_chat
    }

    override fun viewHolder(layout: Int, view: View): BaseViewHolder {
        return PrivateGroupChatListViewHolder(view, delegate)
    }

    fun addAllChatsList(resource: AllChats) {
        // Appends to any rows already present, so clear them with removeList first to replace the
        // list.
        sections()[0].addAll(resource.data.chats)
        notifyDataSetChanged()
    }

    fun removeList()
    {
        sections()[0].clear()
    }
}
