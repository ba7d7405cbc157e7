/*
 * Shows referral contacts as rows that show name, join date, referrer and an optional "new" badge.
 * Rows are only ever appended, one page at a time. The activity must call setHasMore before
 * addReferralContactsList, because only the append triggers a rebind. Taps on a row, the
 * welcome-message button and the expand row on the last item go out through ClickListener.
 */
package com.valmero.seller.ui.home.whatsapp_referral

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

class WhatsappReferralInfoAdapter(private val context: Context, val listener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows only through addReferralContactsList; nothing here removes or replaces rows.
     */
    private var referralsList = ArrayList<WhatsappContact>()
    private var mHasMore = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val infoListItem = holder as ViewHolder
        infoListItem.bindTo(referralsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_whatsapp_customer_referral_data, parent, false)
        )
    }

    override fun getItemCount(): Int = referralsList.size

    /**
     * Redraws the whole list, so the expand row on the old last item is hidden again once new rows
     * follow it.
     */
    fun addReferralContactsList(contacts: List<WhatsappContact>) {
        referralsList.addAll(contacts)
        notifyDataSetChanged()
    }

    /**
     * Calls no notify method, so the value only shows on the next bind.
     */
    fun setHasMore(mHasMore: Boolean) {
        this.mHasMore = mHasMore
    }

    interface ClickListener {
        fun onClickSearchListener(position: Int, id: String)
        fun onExpandClicked()
        fun onWelcomeMessageShareButtonClicked(msgUrl: String)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvCustomerName = itemView.findViewById<TextView>(R.id.tvCustomerName)
        private val tvJoinedOn = itemView.findViewById<TextView>(R.id.tvJoinedOn)
        private val tvIsNew = itemView.findViewById<TextView>(R.id.tvIsNew)
        private val tvReferredBy = itemView.findViewById<TextView>(R.id.tvReferredBy)
        private val btnSendWelcomeMessage = itemView.findViewById<MaterialButton>(R.id.btnSendWelcomeMessage)
        private val tvSeeMembersLabel = itemView.findViewById<TextView>(R.id.tvSeeMembersLabel)
        private val clExpandMembersView = itemView.findViewById<ConstraintLayout>(R.id.clExpandMembersView)

        /**
         * The item's current position is read at click time and checked against NO_POSITION. A
         * contact with a null user_id ignores the tap.
         */
        init {
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val id = referralsList[adapterPosition].user_id
                    id?.let { listener.onClickSearchListener(adapterPosition, it) }
                }
            }
        }

        fun bindTo(contact: WhatsappContact) {

            val welcomeMessageLink = contact.whatsapp_welcome_msg
            // Views are recycled, so each branch sets visibility explicitly and leaves no stale
            // button from an earlier contact. A listener is attached only when the link is
            // present.
            if (!welcomeMessageLink.isNullOrBlank()){
                btnSendWelcomeMessage.visibility = View.VISIBLE
                btnSendWelcomeMessage.setSafeOnClickListener {
                    listener.onWelcomeMessageShareButtonClicked(welcomeMessageLink)
                }
            }
            else
                btnSendWelcomeMessage.visibility = View.GONE

            tvCustomerName.text = contact.customer_name
            tvJoinedOn.text = contact.joined_on
            tvReferredBy.text = contact.referred_by
            if (contact.is_new == true)
                tvIsNew.visibility = View.VISIBLE
            else
                tvIsNew.visibility = View.GONE

            // Only the last bound row can show the expand row. With 20 rows, only position 19
            // shows it, and only while mHasMore is true.
            if (adapterPosition == referralsList.lastIndex){
                if (mHasMore) {
                    clExpandMembersView.visibility = View.VISIBLE
                    clExpandMembersView.setSafeOnClickListener {
                        listener.onExpandClicked()
                    }
                }
                else {
                    clExpandMembersView.visibility = View.GONE
                }
                }
            else
                clExpandMembersView.visibility = View.GONE

            tvSeeMembersLabel.text = "और देखैं"
        }
    }
}
