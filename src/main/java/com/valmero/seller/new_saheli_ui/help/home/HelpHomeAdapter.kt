/*
 * Shows a list of help topics, each row holding a title and its own nested horizontal-or-vertical
 * list of entries. Setting topicList swaps the whole list and redraws every row. Each ViewHolder
 * creates one HelpHomeDataAdapter when it is built, passing it the same listener. Binding a row
 * then hands that nested adapter the topic's entities, so the nested adapter is reused as holders
 * are recycled.
 */
package com.valmero.seller.new_saheli_ui.help.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemHelpHomeParentBinding
import com.valmero.seller.models.new_network.TopicListItem

class HelpHomeAdapter(
    val context: Context,
    val listener: HelpHomeDataAdapter.HelpPageClickListener,
) : RecyclerView.Adapter<HelpHomeAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing against
     * the old list.
     */
    var topicList: List<TopicListItem> = listOf()
        set(topicList) {
            field = topicList
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return topicList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bindTo(topicList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemHelpHomeParentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemViewBinding: ItemHelpHomeParentBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        private val tvTitle = itemViewBinding.tvTitle
        private val rvHome = itemViewBinding.rvHome
        /**
         * Created once per holder, so a recycled holder keeps this adapter and only replaces its
         * entities in bindTo.
         */
        private val adapter = HelpHomeDataAdapter(context, listener)

        init {
            rvHome.adapter = adapter
        }

        fun bindTo(topicListItem: TopicListItem) {
            tvTitle.text = topicListItem.title
            // A null entities list clears the child adapter's previous list.
            adapter.entities = topicListItem.entities ?: listOf()
        }
    }
}
