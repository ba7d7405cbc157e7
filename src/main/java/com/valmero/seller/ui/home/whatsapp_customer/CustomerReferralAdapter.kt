/*
 * Shows a growing list of WhatsApp referral contacts, one row per contact, and reports two user
 * actions back through ClickListener: sharing a contact's welcome message and asking for more
 * rows. The host appends each fetched page with addReferralContactsList and sets the more-pages
 * flag with setHasMore. The flag must be set before appending, because the append triggers the
 * full rebind that reads it. Only the row bound at the last index shows the expand control, and
 * only while the flag is true.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContact
import com.valmero.seller.utils.setSafeOnClickListener

class CustomerReferralAdapter(
        private val context: Context,
        private val listener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Accumulates every page appended so far; nothing is ever removed, so earlier rows keep their
     * positions.
     */
    private val referralsList = ArrayList<WhatsappContact>()
    /**
     * Read only while binding the last row, so a new value takes effect on the next rebind, not
     * when it is set.
     */
    private var mHasMore: Boolean = false

    /**
     * Callbacks the hosting screen implements; the adapter does no sharing or loading itself.
     */
    interface ClickListener {
        fun onWelcomeMessageShareButtonClicked(msgUrl: String)
        fun onExpandClicked()
    }

    /**
     * Appends rather than replaces, then rebinds every row so the row that was last before the
     * append loses its expand control. Example: a first page of 10 and a second page of 10 leave
     * the control only at index 19.
     */
    fun addReferralContactsList(contacts: List<WhatsappContact>) {
        referralsList.addAll(contacts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return referralsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_whatsapp_customer_referral, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder

        val whatsappContact = referralsList[position]
        viewHolder.bindTo(whatsappContact)
    }

    fun setHasMore(hasMore: Boolean) {
        mHasMore = hasMore
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCustomerName: TextView =
                itemView.findViewById(R.id.tvCustomerName)
        private val btnSendWelcomeMessage: MaterialButton =
                itemView.findViewById(R.id.btnSendWelcomeMessage)
        private val tvSeeMembersLabel: TextView = itemView.findViewById(R.id.tvSeeMembersLabel)
        private val clExpandMembersView: ConstraintLayout =
                itemView.findViewById(R.id.clExpandMembersView)

        /**
         * Each visibility is set in both branches because a recycled view keeps whatever state it
         * had for the contact it showed before.
         */
        fun bindTo(contact: WhatsappContact) {
            tvCustomerName.text = contact.customer_name
            if (!contact.whatsapp_welcome_msg.isNullOrBlank()) {
                btnSendWelcomeMessage.visibility = View.VISIBLE
                // The click handler captures this contact, so rebinding a recycled row to another
                // contact replaces it with that contact's message.
                btnSendWelcomeMessage.setSafeOnClickListener {
                    if (!contact.whatsapp_welcome_msg.isNullOrBlank())
                        listener.onWelcomeMessageShareButtonClicked(contact.whatsapp_welcome_msg)
                }
            } else {
                btnSendWelcomeMessage.visibility = View.GONE
            }
            // The expand row is only shown on the last item while more pages remain
            if (adapterPosition == referralsList.lastIndex) {
                if (mHasMore) {
                    clExpandMembersView.visibility = View.VISIBLE
                    clExpandMembersView.setSafeOnClickListener {
                        listener.onExpandClicked()
                    }
                } else {
                    clExpandMembersView.visibility = View.GONE
                }
            } else {
                clExpandMembersView.visibility = View.GONE
            }

            // The label text is set on every bind, whether or not the expand row is visible.
            tvSeeMembersLabel.text = "\u0914\u0930 \u0926\u0947\u0916\u0948\u0902"

        }
    }

}
