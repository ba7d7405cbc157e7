/*
 * Lists income history items, each row showing a heading, sub-heading, amount and an optional
 * status. Rows come from transactionList, which addTransactionList appends to and clear empties,
 * each followed by a full redraw. The amount and status colours come from the item as text. They
 * are applied over default colours captured when each row is first created.
 */
package com.valmero.seller.new_saheli_ui.earning.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.databinding.ItemSapv6TransactionBinding
import com.valmero.seller.models.network.response.IncomeHistoryItem

class TransactionAdapter(  val context: Context) :
    RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {
 var transactionList = ArrayList<IncomeHistoryItem>()
    /**
     * Appends to the current rows, so to show a fresh list call clear first, or old and new items
     * both show.
     */
    fun addTransactionList(list: List<IncomeHistoryItem>){
        this.transactionList.addAll(list)
        notifyDataSetChanged()
    }

    fun clear(){
        this.transactionList.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return transactionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(transactionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSapv6TransactionBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(itemView: ItemSapv6TransactionBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val tvTitleString = itemView.tvTitleString
        private val tvSubTitle = itemView.tvSubTitle
        private val tvAmount = itemView.tvAmount
        private val tvStatus = itemView.tvStatus
        /**
         * Read once from the inflated layout, before any item colour is set, so each bind can undo
         * a colour left by an earlier item when the row view is reused.
         */
        private val defaultAmountColors = tvAmount.textColors
        private val defaultStatusColors = tvStatus.textColors

        fun bindTo(incomeHistoryItem: IncomeHistoryItem) {
            tvTitleString.text = incomeHistoryItem.heading
            tvAmount.text = incomeHistoryItem.amount
            tvSubTitle.text = incomeHistoryItem.subHeading
            // The colour text is read by Color.parseColor, such as "#RRGGBB" or "#AARRGGBB"; text
            // it cannot read keeps the default text colour.
            tvAmount.setTextColor(defaultAmountColors)
            try {
                incomeHistoryItem.amountTextColor?.let {
                    tvAmount.setTextColor(Color.parseColor(it))
                }
            } catch (e: Exception) {
            }
            // A null status hides the status view, so a reused row does not keep the previous
            // item's status.
            if (incomeHistoryItem.status!= null){
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = incomeHistoryItem.status
                tvStatus.setTextColor(defaultStatusColors)
                try {
                    // A missing style, or a style with no colour, leaves the default colour set
                    // just above.
                    incomeHistoryItem.statusStyle?.textColor?.let {
                        tvStatus.setTextColor(Color.parseColor(it))
                    }

                }catch (e : Exception){
                    // an unparsable status colour keeps the default text colour
                }
            }else{
                tvStatus.visibility = View.GONE
            }
        }

    }
}
