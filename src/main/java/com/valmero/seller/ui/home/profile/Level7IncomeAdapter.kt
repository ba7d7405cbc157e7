/*
 * Shows a list of monthly income headers, each with a nested list of that month's income entries.
 * The host fills the headers with addMonthsList. When the listener's onMonthClicked reports a
 * month, the host supplies that month's entries through addMonthIncomeList, using the same
 * position. The header then rebinds, counts as expanded and builds a Level7IncomeHistoryAdapter
 * for its nested list. The listener is passed on to the nested adapter, so penalty clicks from
 * entries arrive on the same ClickListener.
 */
package com.valmero.seller.ui.home.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.IncomeHistoryItem
import com.valmero.seller.models.network.response.IncomeMonthTab
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.utils.setSafeOnClickListener

class Level7IncomeAdapter(
    private val context: Context,
    val listener: ClickListener
) : RecyclerView.Adapter<Level7IncomeAdapter.HeaderViewHolder>() {


    /**
     * Headers in display order; the positions passed to the listener index this list.
     */
    private var monthsList = ArrayList<IncomeMonthTab>()

    /**
     * Replaces, rather than appends to, the entries of one month. An index of -1 or one at or past
     * the end is ignored, e.g. index 3 with three months does nothing; otherwise only that row is
     * rebound.
     */
    fun addMonthIncomeList(list: MutableList<IncomeHistoryItem>, index: Int) {
        if (index != -1 && monthsList.size > index) {
            monthsList[index].order_list = arrayListOf()
            monthsList[index].order_list?.addAll(list)
            notifyItemChanged(index)
        }
    }

    /**
     * Appends to the months already held, so calling it twice with the same list shows each month
     * twice; the whole list is redrawn.
     */
    fun addMonthsList(list: MutableList<IncomeMonthTab>) {
        monthsList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return monthsList.size
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bindTo(monthsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_income_header, parent, false)
        )
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val clRootview: ConstraintLayout = itemView.findViewById(R.id.clRootview)
        private val tvMonthlyTotal: TextView = itemView.findViewById(R.id.tvMonthlyTotal)
        private val tvHeader: TextView = itemView.findViewById(R.id.tvHeader)
        private val rvIncomeHistoryForMonth: RecyclerView =
            itemView.findViewById(R.id.rvIncomeHistoryForMonth)
        private val ivExpand: ImageView = itemView.findViewById(R.id.ivExpand)
        /**
         * Set from the data on each bind and not toggled by clicks; a month with any entries
         * counts as expanded.
         */
        var isExpanded = false
        fun bindTo(month: IncomeMonthTab) {

            if (!month.order_list.isNullOrEmpty()) {
                isExpanded = true
                rvIncomeHistoryForMonth.visibility = View.VISIBLE
                // A fresh nested adapter on each bind, so a recycled row never shows another
                // month's entries.
                val incomeHistoryAdapter = Level7IncomeHistoryAdapter(context, listener)
                rvIncomeHistoryForMonth.adapter = incomeHistoryAdapter
                incomeHistoryAdapter.addIncomeList(month.order_list!!)
            } else {
                isExpanded = false
                rvIncomeHistoryForMonth.visibility = View.GONE
            }

            // Only a collapsed month asks the listener to load its history
            clRootview.setSafeOnClickListener {
                if (!isExpanded) {
                    val year = month.year
                    val monthName = month.month
                    if (year != null && monthName != null) {
                        // adapterPosition is the row to pass back to addMonthIncomeList; it is -1
                        // when the row is no longer bound, and addMonthIncomeList ignores that.
                        listener.onMonthClicked(monthName, year,adapterPosition)
                    }
                }


            }

            tvHeader.text = month.title
            tvMonthlyTotal.text = month.amount
        }


    }

    /**
     * onViewPenaltyClicked is only invoked from Level7IncomeHistoryAdapter rows.
     */
    interface ClickListener {
        fun onMonthClicked(monthName: String, year: String,position:Int)
        fun onViewPenaltyClicked(readPolicy: ResponseReadPolicy)
    }
}
