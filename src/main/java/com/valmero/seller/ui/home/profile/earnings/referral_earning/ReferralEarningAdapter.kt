/*
 * Shows referral payments as a list. The fragment assigns a list to referralEarningSummary, the
 * setter redraws every row, and each view holder fills in the customer name, the order date and a
 * formatted payable amount.
 */
package com.valmero.seller.ui.home.profile.earnings.referral_earning

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.profile.ReferralPayment

class ReferralEarningAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows show until data arrives. Assigning a new list redraws every row
     * rather than animating the changes.
     */
    var referralEarningSummary: List<ReferralPayment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int {
        return referralEarningSummary.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ReferralEarningViewHolder and
     * there is a single view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReferralEarningViewHolder).bindTo(referralEarningSummary[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReferralEarningViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_referral_earning, parent, false
            )
        )
    }

    inner class ReferralEarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCustomerName = itemView.findViewById<TextView>(R.id.tvCustomerName)
        private val tvOrderDate = itemView.findViewById<TextView>(R.id.tvOrderDate)
        private val tvPayableAmount = itemView.findViewById<TextView>(R.id.tvPayableAmount)
        fun bindTo(referralPayment: ReferralPayment) {
            tvCustomerName.text = referralPayment.customer_name
            tvOrderDate.text = referralPayment.order_date
            // The amount is formatted with the rs_price_float string resource read through the
            // adapter's context, which is why the holder is an inner class.
            tvPayableAmount.text = String.format(
                context.getString(R.string.rs_price_float),
                referralPayment.payable_amount
            )
        }
    }
}
