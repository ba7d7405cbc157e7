/*
 * Shows a list of PaytmAccount entries as rows in a RecyclerView. Assigning
 * previousTransactionList redraws all rows. Each row is inflated from
 * item_previous_paytm_transaction and filled by bindTo. Tapping a row passes that account's number
 * and name to the ClickListener given at construction.
 */
package com.valmero.seller.ui.paytm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.paytm.PaytmAccount
import com.valmero.seller.utils.setSafeOnClickListener

class PreviousPaytmTransactionAdapter(private val context: Context, val listener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows refresh only when a new list is assigned, because the setter is what calls
     * notifyDataSetChanged. Every row is rebound, even if only one entry changed.
     */
    var previousTransactionList: List<PaytmAccount> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return previousTransactionList.size
    }

    interface ClickListener {
        fun onPreviousTransactionClicked(paytmNumber: String?, name: String?)
    }

    /**
     * The cast cannot fail while onCreateViewHolder is the only source of holders, since it builds
     * only PreviousPaytmTransactionViewHolder for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PreviousPaytmTransactionViewHolder).bindTo(previousTransactionList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PreviousPaytmTransactionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_previous_paytm_transaction,
                parent,
                false
            )
        )
    }

    /**
     * The holder is an inner class so that bindTo can reach the adapter's listener.
     */
    inner class PreviousPaytmTransactionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvFirstLetter: TextView = itemView.findViewById(R.id.tvFirstLetter)
        private val tvContactName: TextView = itemView.findViewById(R.id.tvContactName)
        private val tvPhoneNumber: TextView = itemView.findViewById(R.id.tvPhoneNumber)

        fun bindTo(paytmAccount: PaytmAccount) {
            tvContactName.text = paytmAccount.name
            // The initial is set only for a non-empty name, since subSequence(0, 1) would throw on
            // an empty string. Otherwise tvFirstLetter is cleared.
            tvFirstLetter.text = ""
            paytmAccount.name?.let {
                if (it.isNotEmpty()) {
                    tvFirstLetter.text = it.subSequence(0, 1)
                }
            }
            tvPhoneNumber.text = paytmAccount.paytm_number
            // The click handler is replaced on every bind. A recycled row therefore reports the
            // account it shows now, not the one it showed before.
            itemView.setSafeOnClickListener { listener.onPreviousTransactionClicked(paytmAccount.paytm_number, paytmAccount.name) }
        }
    }

}
