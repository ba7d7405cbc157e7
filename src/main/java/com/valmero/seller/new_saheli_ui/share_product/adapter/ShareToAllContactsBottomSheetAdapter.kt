/*
 * An adapter for a bottom sheet that lists phone contacts to share a product with. Position 0
 * holds a banner image, position 1 a search box, and every later position holds one contact row.
 * addContactList replaces the contacts and addPaginatedContactList appends a page; both keep
 * lowerLimit and upperLimit as the bounds of the latest batch. The search box sends debounced
 * queries back through ShareClickListener.searchForQuery. A contact row's share button appears
 * only after setWhatsappShare has supplied a share, and tapping it calls onShareToWaContact.
 */
package com.valmero.seller.new_saheli_ui.share_product.adapter

import android.app.SearchManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.appcompat.queryTextChanges

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ItemBannerImageBinding
import com.valmero.seller.databinding.ItemNonMatchingBinding
import com.valmero.seller.databinding.ItemSearchBoxBinding
import com.valmero.seller.databinding.ItemShareToContactBinding
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.setSafeOnClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class ShareToAllContactsBottomSheetAdapter(
    val context: Context,
    val listener: ShareClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once by BannerImageViewHolder to get the banner image URL.
     */
    private val prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(context)
    /**
     * The contact at index i is shown at adapter position i + 2, because the banner and the search
     * box come first.
     */
    var contactList: ArrayList<AppLocalContact> = ArrayList()
    var query = ""
    /**
     * Together with lowerLimit, marks the start and end indexes in contactList of the last batch
     * that was added.
     */
    var upperLimit = 0
    var lowerLimit = 0
    private val ZERO_INDEX = 0
    private val STANDARD_CONTACT = 2
    private val SEARCH_BOX = 1
    private val BANNER_IMAGE = 0
    private val NON_MATCHING = -1
    private var mShare: WhatsappShare? = null
    /**
     * Resets both limits, replaces the list and refreshes every row. It then sets upperLimit to
     * the new size so that the next page is appended after it.
     */
    fun addContactList(list: List<AppLocalContact>) {
        lowerLimit = 0
        upperLimit = 0
        this.contactList.clear()
        this.contactList.addAll(list)
        notifyDataSetChanged()
        upperLimit = this.contactList.size
    }

    /**
     * Example: with 20 contacts, upperLimit is 20; adding 10 more sets lowerLimit to 20 and
     * upperLimit to 30, and reports 10 rows inserted from adapter position 22.
     */
    fun addPaginatedContactList(list: List<AppLocalContact>) {
        lowerLimit = upperLimit
        this.contactList.addAll(list)
        upperLimit = this.contactList.size
        notifyItemRangeInserted(lowerLimit + 2, upperLimit - lowerLimit)
    }

    /**
     * The two extra rows are the banner and the search box, so an empty list still shows both.
     */
    override fun getItemCount(): Int {
        return contactList.size + 2
    }

    // Position 0 is the banner, position 1 the search box, the rest are contacts
    override fun getItemViewType(position: Int): Int {
        // Positions are matched against the type constants by value: SEARCH_BOX is 1, so position
        // 1 becomes the search box.
        return when (position) {
            NON_MATCHING -> NON_MATCHING
            ZERO_INDEX -> BANNER_IMAGE
            SEARCH_BOX -> SEARCH_BOX
            else -> STANDARD_CONTACT
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            BANNER_IMAGE -> (viewHolder as BannerImageViewHolder).bindTo()
            SEARCH_BOX -> (viewHolder as SearchBoxViewHolder).bindTo()
            // Subtracting 2 skips the header rows, so position 2 binds contactList[0].
            STANDARD_CONTACT -> {
                (viewHolder as ContactViewHolder).bindTo(contactList[position - 2])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        BANNER_IMAGE -> BannerImageViewHolder(
            ItemBannerImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        SEARCH_BOX -> SearchBoxViewHolder(
            ItemSearchBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        STANDARD_CONTACT -> ContactViewHolder(
            ItemShareToContactBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> NonMatchingItem(
            ItemNonMatchingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun removeContactList() {
        contactList.clear()
        notifyDataSetChanged()
    }

    fun setWhatsappShare(share: WhatsappShare) {
        // Does not notify the adapter, so only rows bound after this call show the share button.
        mShare = share
    }

    interface ShareClickListener {
        fun onShareToWaContact(share: WhatsappShare, number: String)
        fun searchForQuery(query: String)
    }

    inner class NonMatchingItem(itemViewBinding: ItemNonMatchingBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    inner class ContactViewHolder(itemView: ItemShareToContactBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val clContact: ConstraintLayout = itemView.clContact
        private val llShareProduct: LinearLayout = itemView.llShareProduct
        private val tvContactName: TextView = itemView.tvContactName
        private val tvPhoneNumber: TextView = itemView.tvPhoneNumber
        private val tvShare: TextView = itemView.tvShare

        fun bindTo(appLocalContact: AppLocalContact) {
            tvContactName.text = appLocalContact.name
            tvPhoneNumber.text = appLocalContact.number

            // With no share set, the share text stays hidden. The click handler reads mShare again
            // at click time, so it uses the share that is current when the user taps.
            mShare?.let {
                tvShare.text = "Share"
                tvShare.visibility = View.VISIBLE

                llShareProduct.setSafeOnClickListener {
                    mShare?.let {
                        listener.onShareToWaContact(it, appLocalContact.number)
                    }
                }
            } ?: let {
                tvShare.visibility = View.GONE
            }
        }

        /**
         * Runs once per view holder, so the white background survives rebinding.
         */
        init {
            clContact.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    inner class SearchBoxViewHolder(itemView: ItemSearchBoxBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        fun bindTo() {

        }

        init {
            val searchView = itemView.searchView

            // This runs in init, so each search box view holder subscribes once. Text is taken 400
            // ms after typing stops and is handled on the main thread.
            searchView.queryTextChanges()
                .debounce(400, TimeUnit.MILLISECONDS)
                .map { it.toString() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { searchQuery: String ->
                    if (searchQuery.length > 2) {
                        query = searchQuery
                        listener.searchForQuery(searchQuery);
                    } else {
                        listener.searchForQuery("");
                    }
                })

            if (context != null) {
                val searchManager = context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                // Assumes the adapter's context is a BaseActivity and uses its component for the
                // searchable configuration.
                itemView.searchView.setSearchableInfo(searchManager.getSearchableInfo((context as BaseActivity).componentName))
                itemView.searchView.isFocusable = true
                // Keeps the search field expanded and focusable instead of collapsed to an icon.
                itemView.searchView.isIconified = false
            }
        }
    }

    inner class BannerImageViewHolder(itemView: ItemBannerImageBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        fun bindTo() {

        }

        init {
            // Loaded once when the holder is created, since bindTo does nothing. Any null step in
            // the config chain passes a null URL to Glide.
            Glide.with(context).load(prefs.config?.config?.staticContent?.wa_share_banner)
                .into(itemView.ivHeaderBanner);
        }
    }
}
