/*
 * Renders a list of CumulativeEarning entries as rows that each show a title and an amount, both
 * taken as ready-made strings with no formatting done here. Setting earningBreakdownList swaps the
 * data and redraws every row; onCreateViewHolder inflates the breakdown row layout and
 * onBindViewHolder fills it for the entry at that position.
 */
package com.valmero.seller.ui.home.mera_safar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.R
import com.valmero.seller.models.network.response.mera_safar.CumulativeEarning

class EarningBreakdownAdapter(private val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var earningBreakdownList: List<CumulativeEarning> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class EarningBreakdownViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Both text views are looked up once per holder, so recycled rows reuse them instead of
         * searching the view tree on every bind.
         */
        private val tvTitleString: TextView = itemView.findViewById(R.id.tvTitleString)
        private val tvAmountString: TextView = itemView.findViewById(R.id.tvAmountString)

        fun bindTo(earningEntry: CumulativeEarning)
        {
            tvTitleString.text=earningEntry.title_string
            tvAmountString.text=earningEntry.amount_string
        }
    }

    override fun getItemCount(): Int {
        return earningBreakdownList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EarningBreakdownViewHolder).bindTo(earningBreakdownList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EarningBreakdownViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_earning_breakdown, parent, false))
    }
}
