/*
 * Shows a full-screen bottom sheet of the contacts returned by getNonRegisteredContacts and lets
 * the user send one WhatsappShare, taken from the fragment arguments, to any one of them. The
 * contact list is read once when the view is created. After that, searchForQuery either restores
 * the full list or filters it into searchContactList, and updateRangeList works out the page
 * window over whichever list is active. Scrolling to the end of the loaded rows appends the next
 * page through onLastItemVisible, and each time scrolling settles the keyboard is hidden. A share
 * tap from a row arrives through onShareToWaContact, which normalises the number and opens
 * MediaAndStatusShareDialogFragment on the activity's fragment manager.
 */
package com.valmero.seller.new_saheli_ui.share_product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView


import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmero.seller.R
import com.valmero.seller.base.BaseBottomSheetDialogFragment
import com.valmero.seller.databinding.FragmentShareToAllContactsBinding
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.share_product.adapter.ShareToAllContactsBottomSheetAdapter
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.room.viewmodel.SyncLocalContactStatusViewModel
import com.valmero.seller.ui.MediaAndStatusShareDialogFragment
import com.valmero.seller.ui.MediaWithStatusShareDialogFragment

/**
 * Serves both as the bottom sheet and as the adapter's ShareClickListener, so row share taps and
 * search queries from the adapter come back into this fragment.
 */
class ShareToAllContactsBottomSheetFragment : BaseBottomSheetDialogFragment(),
    ShareToAllContactsBottomSheetAdapter.ShareClickListener {

    private var binding: FragmentShareToAllContactsBinding? = null
    private lateinit var adapter: ShareToAllContactsBottomSheetAdapter
    /**
     * Assigned in onViewCreated, while searchForQuery and onLastItemVisible read it, so neither
     * may run before the view exists.
     */
    private lateinit var contactList: ArrayList<AppLocalContact>
    private lateinit var syncContactViewModel: SyncLocalContactStatusViewModel
    /**
     * Set by updateRangeList when rows remain past upperLimit; the scroll listener loads another
     * page only while this is true.
     */
    private var mHasMore = false
    private var pageNumber = 0
    /**
     * Number of contacts per page; each page is the half-open range from lowerLimit to upperLimit
     * of the active list, as passed to subList.
     */
    private var pageSize = 101
    private var lowerLimit = 0
    private var upperLimit = 0
    /**
     * Chooses searchContactList over contactList as the source that paging slices.
     */
    private var searchModeOn = false
    private val searchContactList = ArrayList<AppLocalContact>()
    private var share: WhatsappShare? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly rather than through a ViewModelProvider, so a new instance is made every
        // time onCreate runs.
        syncContactViewModel = SyncLocalContactStatusViewModel(requireContext())
        adapter = ShareToAllContactsBottomSheetAdapter(requireContext(), this)
        arguments?.let {
            // Read once here; both the adapter and onGeneralIntentWhatsappShare work from this
            // value.
            share = it.getParcelable(WHATSAPP_SHARE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShareToAllContactsBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Stretches the dialog window to full screen so the expanded sheet can fill it.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            );
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            // design_bottom_sheet is the Material container that wraps the sheet content, and the
            // !! throws if it is absent. Forcing STATE_EXPANDED skips the collapsed peek height,
            // and because onStart runs each time the dialog starts, this is applied again every
            // time.
            val bottomSheetBehavior = BottomSheetBehavior.from(
                findViewById<View>(R.id.design_bottom_sheet)!!
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.setHideable(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only stores the list; no rows reach the adapter here, since searchForQuery is the only
        // place in this class that loads a first page.
        contactList = syncContactViewModel.getNonRegisteredContacts()
        val rvAllContacts = binding?.rvAllContacts
        binding?.rvAllContacts?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager!!
                val childCount = layoutManager.childCount
                if (childCount > 0) {
                    val linearLayoutManager: LinearLayoutManager =
                        layoutManager as LinearLayoutManager
                    val lastVisibleItem: View? = linearLayoutManager.findViewByPosition(
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    )
                    val lastElement: Int =
                        if (lastVisibleItem != null) linearLayoutManager.getPosition(lastVisibleItem) else -1
                    // Requests the next page only when the last fully visible row reaches a
                    // threshold derived from upperLimit and pageNumber, and only while mHasMore
                    // reports rows left.
                    if (lastElement >= upperLimit - pageNumber) {
                        if (mHasMore) {
                            onLastItemVisible()
                        }
                    }
                }
                // When scrolling has settled (the state is idle), the keyboard is hidden so it does
                // not cover the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val inputManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        })
        rvAllContacts?.adapter = adapter
        share?.let {
            adapter.setWhatsappShare(it)
        }
    }

    /**
     * Opens the WhatsApp share dialog for the given number, prefixing "+91" when missing.
     * @param mobileNo -> Recipient Mobile Number
     */
    private fun onGeneralIntentWhatsappShare(mobileNo: String) {
        // A number without the prefix gains it, so "12345" becomes "+9112345"; the
        // case-insensitive check leaves a number already starting with "+91" unchanged.
        val newMobileNo: String = if (!mobileNo.startsWith("+91", true)) {
            "+91${mobileNo}"
        } else mobileNo
        val mediaUrlList = ArrayList<String>()
        val fileList = ArrayList<String>()
        // Null entries, and entries whose mediaUrl or fileName is null, are skipped, so each list
        // holds only the values present.
        share?.fileList?.forEach {
            if (it != null) {
                it.mediaUrl?.let { it1 -> mediaUrlList.add(it1) }
            }
        }
        share?.fileList?.forEach {
            if (it != null) {
                it.fileName?.let { it1 -> fileList.add(it1) }
            }
        }

        // Uses the activity's fragment manager, so the share dialog is not a child of this sheet.
        val fragManager = activity?.supportFragmentManager
        if (fragManager != null) {
            fragManager?.let {
                val transaction = it.beginTransaction()
                val currentFrag: Fragment?
                currentFrag =
                    fragManager.findFragmentByTag(MediaAndStatusShareDialogFragment::class.java.simpleName)
                // Removing any earlier share dialog in the same transaction keeps only one
                // instance under this tag.
                if (currentFrag != null) {
                    transaction.remove(currentFrag)
                }
                val fragment = MediaAndStatusShareDialogFragment.newInstance(
                    mediaUrlList, share?.message, "com.whatsapp",
                    newMobileNo, false, 2, fileList, ""
                )
                if (!fragment.isAdded && !fragment.isVisible) {
                    transaction.add(
                        fragment,
                        MediaAndStatusShareDialogFragment::class.java.simpleName
                    )
                    // Allows the commit after the activity's state was saved, but the transaction
                    // can then be lost if the activity is restored.
                    transaction.commitAllowingStateLoss()
                }

            }
        }
    }

    /**
     * The share parameter is not used; the dialog is built from the share read in onCreate.
     */
    override fun onShareToWaContact(share: WhatsappShare, number: String) {
        onGeneralIntentWhatsappShare(number)
    }

    override fun searchForQuery(query: String) {
        // Every query restarts paging at the first page and clears the rows already shown.
        pageNumber = 0
        adapter.removeContactList()
        if (query.isEmpty()) {
            searchModeOn = false
            updateRangeList()
            val appLocalContactList = contactList.subList(lowerLimit, upperLimit)
            adapter.addContactList(appLocalContactList)
        } else {
            searchModeOn = true
            searchContactList.clear()
            contactList.forEach {
                // A contact matches when its number contains the query, or when it has a non-blank
                // name that contains it; both checks ignore case.
                if (it.number.contains(query, ignoreCase = true) || !it.name.isNullOrBlank() && it.name.contains(
                        query, ignoreCase = true
                    )
                ) searchContactList.add(it)
            }
            updateRangeList()
            val appLocalContactList = searchContactList.subList(lowerLimit, upperLimit)
            adapter.addContactList(appLocalContactList)
        }
    }

    /**
     * Moves forward one page and appends its slice, so rows shown earlier stay in the adapter.
     */
    private fun onLastItemVisible() {
        pageNumber++
        updateRangeList()
        if (searchModeOn) {
            val appLocalContactList = searchContactList.subList(lowerLimit, upperLimit)
            adapter.addPaginatedContactList(appLocalContactList)
        } else {
            val appLocalContactList = contactList.subList(lowerLimit, upperLimit)
            adapter.addPaginatedContactList(appLocalContactList)
        }
    }

    /**
     * With 250 contacts and pageSize 101: page 0 has 250 remaining, giving range 0 to 101 with
     * mHasMore true. Page 1 has 149 remaining, giving range 101 to 202. Page 2 has 48 remaining,
     * giving range 202 to 250 with mHasMore false.
     */
    private fun updateRangeList() {
        val totalContactList = if (searchModeOn) searchContactList else contactList
        val sizeOfList: Int = totalContactList.size
        // Rows left in the active list from the start of the current page onward.
        val fullGroups: Int = sizeOfList - pageNumber * pageSize
        // A later page starts where the previous page ended, so upperLimit must still hold that
        // page's end when this runs.
        if (pageNumber == 0) lowerLimit = 0 else lowerLimit = upperLimit
        // Exactly pageSize remaining rows goes to the else branch, so a list of 101 gives a single
        // page with no more to load.
        if (fullGroups > pageSize) {
            upperLimit = (pageNumber + 1) * pageSize
            mHasMore = true
        } else {
            // Here upperLimit equals the list size; an empty list gives 0 and therefore an empty
            // subList.
            upperLimit = pageNumber * pageSize + fullGroups
            mHasMore = false
        }
    }

    companion object {

        private const val WHATSAPP_SHARE = "whatsapp_share"

        /**
         * Puts the share in the arguments bundle, so it is kept when the fragment is recreated and
         * is read back in onCreate.
         */
        fun newInstance(share: WhatsappShare) : ShareToAllContactsBottomSheetFragment {
            val bottomSheetFragment = ShareToAllContactsBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(WHATSAPP_SHARE, share)
            bottomSheetFragment.arguments = bundle
            return bottomSheetFragment
        }
    }
}
