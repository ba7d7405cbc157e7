/*
 * Shows month labels and marks at most one as selected by showing a marker view under it. Months
 * are appended through addMonthsList, and bindTo compares each row's position with mSelectedIndex.
 * A tap on a label goes to the listener with the month and its position, but the adapter does not
 * change the selection itself. A caller must call setSelectedIndex to move the marker.
 */
package com.valmero.seller.new_saheli_ui.earning.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemSapv6MonthBinding
import com.valmero.seller.models.new_network.MonthItem
import com.valmero.seller.utils.setSafeOnClickListener

class MonthsAdapter(  val context: Context, val listener: MonthsClickListener) :
    RecyclerView.Adapter<MonthsAdapter.ViewHolder>() {
var months = ArrayList<MonthItem>()
    /**
     * -1 means no month is selected, which is the starting state.
     */
    var mSelectedIndex = -1

    fun addMonthsList(list : List<MonthItem>){
        this.months.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return months.size
    }

    /**
     * Redraws every row so the old marker hides and the new one shows.
     */
    fun setSelectedIndex(position: Int){
    mSelectedIndex = position
        notifyDataSetChanged()
}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(months[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSapv6MonthBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: ItemSapv6MonthBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvMonth = itemView.tvMonth
        private val viewSelected = itemView.viewSelected

        init {
            tvMonth.setSafeOnClickListener {
                // The position is NO_POSITION for a row that is not yet laid out or is being
                // removed, and reading months with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val monthItem =
                        months[adapterPosition]
                    listener.onMonthClicked(monthItem, adapterPosition)
                }
            }
        }

        fun bindTo(monthItem: MonthItem, position: Int) {
            tvMonth.text = monthItem.label

            if (position == mSelectedIndex && mSelectedIndex != -1) {
                viewSelected.setVisibility(View.VISIBLE)
            } else {
                viewSelected.setVisibility(View.GONE)
            }
        }

    }
    interface MonthsClickListener{
        fun onMonthClicked(monthItem: MonthItem,position: Int)
    }
}
