/*
 * Lists groups in a RecyclerView, where each row shows a group title and a send button. Tapping
 * the button passes the group's short id and current row position to the supplied OnClickListener.
 * Groups are added with addGroupList and removed with clearList, and both redraw the whole list.
 */
package com.valmero.seller.ui.share_on_chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.Group
import com.valmero.seller.utils.setSafeOnClickListener

class ShareToGroupsAdapter(
    private val context: Context,
    val listener: OnClickListener
) :
    RecyclerView.Adapter<ShareToGroupsAdapter.ViewHolder>() {
    var groupList: ArrayList<Group> = ArrayList()
    /**
     * This appends to what is already there, so calling it twice without clearList in between
     * shows the same groups twice.
     */
    fun addGroupList(list: List<Group>) {
        groupList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        groupList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return groupList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = groupList[position]
        holder.bindTo(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_group, parent, false)!!
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName = itemView.findViewById<TextView>(R.id.tvGroupName)
        private val btnSend = itemView.findViewById<MaterialButton>(R.id.btnSend)

        fun bindTo(group: Group) {
            tvName.text = group.title
            // Binding sets the click handler again, replacing the one from the row's previous
            // group, so a recycled row never reports an old group.
            btnSend.setSafeOnClickListener {
                // A row being removed or not yet laid out has no position, so such a tap is
                // dropped instead of reporting an invalid index.
                if (adapterPosition != RecyclerView.NO_POSITION)
                    listener.onGroupItemClicked(group.short_id, adapterPosition)
            }
        }
    }

    interface OnClickListener {
        fun onGroupItemClicked(shortId: String?, position: Int)
    }
}
