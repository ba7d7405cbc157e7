/*
 * A RecyclerView adapter that lists contacts by name and number, with an optional Share action on
 * each row. The share payload is stored through setWhatsappShare and read while rows are bound. A
 * row shows Share only when that payload exists, and tapping the row passes the payload and the
 * contact's number to onShareToWaContact. addContactList replaces the list, while
 * addPaginatedContactList appends later pages.
 */
package com.valmero.seller.new_saheli_ui.share_product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.valmero.seller.databinding.ItemShareToContactBinding
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.utils.setSafeOnClickListener

class ShareToAllContactsAdapter(val listener: ShareProductAdapter.ShareClickListener) :
    RecyclerView.Adapter<ShareToAllContactsAdapter.ViewHolder>() {


    var contactList: ArrayList<AppLocalContact> = arrayListOf()
    /**
     * Null until setWhatsappShare is called. Setting it does not notify the adapter, so rows that
     * are already bound change only when rebound. Call it before filling the list.
     */
    private var mShare: WhatsappShare? = null

    /**
     * Replaces the whole list, for a first page or a new search.
     */
    fun addContactList(list: List<AppLocalContact>) {
        contactList.clear()
        contactList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Appends the next page to the current rows without clearing.
     */
    fun addPaginatedContactList(list: List<AppLocalContact>) {
        contactList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = contactList.size

    /**
     * Empties the list so no rows are shown.
     */
    fun removeContactList() {
        contactList.clear()
        notifyDataSetChanged()
    }

    fun setWhatsappShare(share: WhatsappShare) {
        mShare = share
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(contactList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemShareToContactBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(itemView: ItemShareToContactBinding) : RecyclerView.ViewHolder(itemView.root) {

        private val llShareProduct = itemView.llShareProduct
        private val tvContactName = itemView.tvContactName
        private val tvPhoneNumber = itemView.tvPhoneNumber
        private val tvShare = itemView.tvShare

        fun bindTo(appLocalContact: AppLocalContact) {
            tvContactName.text = appLocalContact.name
            tvPhoneNumber.text = appLocalContact.number

            // The payload is checked at bind time to decide whether the row offers sharing.
            if (mShare != null) {
                tvShare.text = "Share"
                tvShare.isGone = false
                llShareProduct.setSafeOnClickListener {
                    // mShare is read again at tap time, and the lambda captures this row's contact
                    // number.
                    mShare?.let { listener.onShareToWaContact(it, appLocalContact.number) }
                }
            } else {
                tvShare.isGone = true
            }

        }
    }


}
