/*
 * Displays a paginated list of WhatsApp referral contacts for one contact id taken from the
 * fragment arguments. It loads the first page when the view is created and each further page when
 * the adapter reports an expand click. Requests go through WhatsappCustomerViewModel, whose
 * results arrive on viewStateObservable, subscribed in onCreate; handleViewState advances the
 * paging cursor and appends the rows to the adapter. The cursor fields are shared between the
 * request calls and handleViewState, so each request sends whatever the previous response left.
 * Tapping a welcome-message button logs an analytics event and opens the message link in the
 * WhatsApp package.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import kotlinx.android.synthetic.main.item_recycler_view.*

class CustomerReferralFragment : BaseFragment(), CustomerReferralAdapter.ClickListener {

    // Null when the arguments lack CONTACT_ID, in which case no page is ever requested.
    private var contactId: String? = ""
    private lateinit var viewModel: WhatsappCustomerViewModel
    private var cleverTapApi: CleverTapAPI? = null
    private var contextInternal: Context? = null
    lateinit var prefs: ValmeRoSharedPreferences
    // Paging cursor: pageNumber counts responses that carried no element id, lastElementId holds
    // the latest non-blank one, and mHasMore mirrors the server's has_more flag.
    private var pageNumber = 0
    private var lastElementId: String = ""
    private var mHasMore = false
    // True only when source is 1; any other source leaves it unchanged, so it stays false on first
    // creation.
    private var mEnrolledCustomers = false
    private var source: Int = 0
    private lateinit var adapter: CustomerReferralAdapter

    companion object {
        const val CONTACT_ID = "CONTACT_ID"
        const val SOURCE = "SOURCE"
        /**
         * Packs the contact id and source into the arguments that onViewCreated reads back; source
         * 1 asks for enrolled customers.
         */
        fun newInstance(contactId: String, source: Int) =
                CustomerReferralFragment().apply {
                    arguments = Bundle().apply {
                        putString(CONTACT_ID, contactId)
                        putInt(SOURCE, source)
                    }
                }
    }

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        viewModel = WhatsappCustomerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // The subscription is made here, before onViewCreated sends the first request, and is held
        // in the fragment's disposable container.
        disposable.add(
                viewModel.viewStateObservable
                        .subscribe {
                            handleViewState(it)
                        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.item_recycler_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter and a reset cursor on each view creation mean a recreated view starts
        // again from the first page instead of adding to rows it no longer shows.
        adapter = CustomerReferralAdapter(requireContext(), this)
        pageNumber = 0
        lastElementId = ""
        mHasMore = false
        with(requireView()) {
            rvList.adapter = adapter
        }
        val args = arguments
        if (args != null) {
            contactId = args.getString(CONTACT_ID)
            source = args.getInt(SOURCE, 0)
        }
        when (source) {
            0 -> mEnrolledCustomers = false
            1 -> mEnrolledCustomers = true
        }
        // Fetches the first page with an empty lastElementId and page 0.
        contactId?.let {
            disposable.add(
                    viewModel.getPaginatedWhatsappReferralList(
                            it,
                            lastElementId,
                            pageNumber,
                            mEnrolledCustomers
                    )
            )
        }
    }

    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Loading -> {
            }
            is ViewState.ContentPaginatedWhatsappReferralList -> {
                val metaData = state.paginatedWhatsappReferralList.meta
                metaData?.let {
                    // Cursor-based paging when an element id is given, page numbers otherwise
                    if (!it.last_element_id.isNullOrBlank()) {
                        lastElementId = it.last_element_id

                    } else {
                        // Example: a response with a blank last_element_id after the first request
                        // makes the next request ask for page 1 with the same lastElementId.
                        pageNumber++
                    }
                    // A missing has_more keeps the previous value rather than resetting it.
                    it.has_more?.let { it1 -> mHasMore = it1 }
                }
                val referrals =
                        state.paginatedWhatsappReferralList.data?.whatsapp_contact_list
                // A response without a contact list still advances the cursor above but adds no
                // rows.
                if (referrals != null) {
                    // The flag goes to the adapter before the rows, because adding rows triggers
                    // the rebind that reads it.
                    adapter.setHasMore(mHasMore)
                    adapter.addReferralContactsList(referrals)
                }
            }
            else -> {}
        }

    }

    // Requests the next page with the cursor the last response left; the rows arrive later through
    // handleViewState.
    override fun onExpandClicked() {
        contactId?.let {
            disposable.add(
                    viewModel.getPaginatedWhatsappReferralList(
                            it,
                            lastElementId,
                            pageNumber,
                            mEnrolledCustomers
                    )
            )
        }
    }

    override fun onWelcomeMessageShareButtonClicked(msgUrl: String) {
        // The analytics event is sent only when an analytics instance exists; the link is opened
        // either way.
        cleverTapApi?.let {
            val mobile = prefs.loggedInPhoneNumber
            val pushEventMap = mapOf(
                    "contact_number" to mobile,
                    "link" to msgUrl,
                    "source" to "profile_whatsapp_referral"
            )
            CleverTapUtils.pushEvent(it, "send_welcome_message_clicked", pushEventMap)
        }
        val appPackage = getString(R.string.whatsapp_package)
        // Restricting the intent to the package named in resources makes startActivity throw
        // ActivityNotFoundException when no activity in that app can open the link, which is
        // caught below and shown as a toast.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            `package` = appPackage
            data = Uri.parse(msgUrl)
        }
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            val errorMsg = getString(R.string.whatsapp_error)
            showToast(errorMsg)

        }
    }
}
