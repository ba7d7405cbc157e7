/*
 * Feeds a RecyclerView with WhatsappContact rows that are added through addWhatsappCustomers and
 * emptied through clearList, and each of these redraws the whole list. Each row shows the name,
 * referral info and subtext only when they are present. A click on a row passes the contact's
 * user_id to the listener. When source is 1, the row checks today's stored product and link send
 * records in prefs by contact number, and it hides the share prompt only when the contact appears
 * in both.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContact
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Only a source of 1 turns on the share prompt check; any other value keeps the prompt hidden.
 */
class SearchWhatsappCustomerAdapter(
        private val context: Context,
        private val searchCustomerClickListener: SearchCustomerClickListener,
        private val prefs: ValmeRoSharedPreferences,
        private val source: Int
) : RecyclerView.Adapter<SearchWhatsappCustomerAdapter.ViewHolder>() {
    /**
     * The list is public and mutable, so direct edits skip the notify calls made by the methods
     * below, and the caller must then notify the adapter.
     */
    var whatsappCustomers = arrayListOf<WhatsappContact>()

    interface SearchCustomerClickListener {
        // position is the adapter position at click time, and userId is always the contact's
        // non-null user_id.
        fun onClickSearchListener(position: Int, userId: String)
    }

    /**
     * Appends rather than replaces, so a contact added twice shows twice; notifyDataSetChanged
     * rebinds every row.
     */
    fun addWhatsappCustomers(list: ArrayList<WhatsappContact>) {
        whatsappCustomers.addAll(list)
        notifyDataSetChanged()
    }

    fun clearList() {
        whatsappCustomers.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_whatsapp_customer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(whatsappCustomers[position])
    }

    override fun getItemCount(): Int = whatsappCustomers.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvReferralLabel: TextView = itemView.findViewById(R.id.tvReferralLabel)
        private val tvReferralInfo: TextView = itemView.findViewById(R.id.tvReferralInfo)
        private val tvSubtext: TextView = itemView.findViewById(R.id.tvSubtext)
        private val tvShareTodaysProductAndLinks: TextView =
            itemView.findViewById(R.id.tvShareTodaysProductAndLinks)

        // On Info Item clicked
        init {
            itemView.setSafeOnClickListener {

                // A row that is being removed or is not yet laid out reports NO_POSITION (-1), and
                // indexing the list with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // A contact with a null user_id is not reported, so a click on it does
                    // nothing.
                    whatsappCustomers[adapterPosition].user_id?.let {
                        searchCustomerClickListener.onClickSearchListener(adapterPosition, it)
                    }
                }
            }
        }

        fun bindTo(whatsappCustomer: WhatsappContact) {

            // Each text view is hidden when its field is null or empty, so a recycled row never
            // keeps text from an earlier contact.
            if (whatsappCustomer.customer_name != null && whatsappCustomer.customer_name.isNotEmpty()) {
                tvReferralLabel.visibility = View.VISIBLE
                tvReferralLabel.text = whatsappCustomer.customer_name

            } else {
                tvReferralLabel.visibility = View.GONE
            }
            if (whatsappCustomer.referral_info != null && whatsappCustomer.referral_info.isNotEmpty()) {
                tvReferralInfo.visibility = View.VISIBLE
                tvReferralInfo.text = whatsappCustomer.referral_info
            } else {
                tvReferralInfo.visibility = View.GONE
            }
            if (whatsappCustomer.subtext != null && whatsappCustomer.subtext.isNotEmpty()) {
                tvSubtext.visibility = View.VISIBLE
                tvSubtext.text = whatsappCustomer.subtext
            } else {
                tvSubtext.visibility = View.GONE
            }

            // LocalDateTime needs API level 26 (O), so older devices use SimpleDateFormat instead;
            // both use the device's default zone and the same pattern, so the string can be
            // compared with the stored date text.
            val today = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val currentDate = LocalDateTime.now()
                val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                currentDate.format(dateFormatter)

            } else {
                val date = Date()
                val dateFormatter = SimpleDateFormat("dd.MM.yyyy")

                dateFormatter.format(date)
            }


            if (source == 1) {
                // Both flags start false on each bind and only ever become true.
                var isProductSent = false
                var isLinkSent = false

                // A stored record counts only when its date string equals today's exactly, so a
                // record from an earlier day leaves isProductSent false.
                if (prefs.todaysProductData != null && prefs.todaysProductData?.date.equals(
                        today
                    )
                ) {
                    prefs.todaysProductData?.data?.customerNumbers.let {
                        // The loop keeps scanning after a match, and with an empty or null number
                        // list the flag stays false.
                        it?.forEach { num ->
                            var customerNum = num
                            // Stored numbers may carry a leading "91" that contact_number lacks,
                            // so it is stripped before comparing unless the number already matches
                            // as stored; for example "919876543210" becomes "9876543210".
                            if (customerNum.startsWith("91", true) && whatsappCustomer.contact_number != customerNum) {
                                customerNum = customerNum.removePrefix("91")
                            }
                            if (whatsappCustomer.contact_number == customerNum) {
                                isProductSent = true
                            }
                        }

                    }
                }

                // Uses the same date check and number matching as the product record, but against
                // todaysSahreLinkProductData, and it sets isLinkSent.
                if (prefs.todaysSahreLinkProductData != null && prefs.todaysSahreLinkProductData?.date.equals(
                        today
                    )
                ) {
                    prefs.todaysSahreLinkProductData?.data?.customerNumbers.let {
                        it?.forEach { num ->
                            var customerNum = num
                            if (customerNum.startsWith("91", true) && whatsappCustomer.contact_number != customerNum) {
                                customerNum = customerNum.removePrefix("91")
                            }
                            if (whatsappCustomer.contact_number == customerNum) {
                                isLinkSent = true
                            }
                        }

                    }
                }

                // The prompt stays visible unless both were sent; for example, a product sent with
                // no link sent still shows it.
                if (isLinkSent && isProductSent) {
                    tvShareTodaysProductAndLinks.visibility = View.GONE
                } else {
                    tvShareTodaysProductAndLinks.visibility = View.VISIBLE
                }
            } else {
                // Any source other than 1 always hides the prompt.
                tvShareTodaysProductAndLinks.visibility = View.GONE
            }


        }


    }

}
