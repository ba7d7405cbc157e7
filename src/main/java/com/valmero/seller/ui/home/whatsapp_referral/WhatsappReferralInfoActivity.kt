/*
 * Shows a paged list of WhatsApp referral contacts with total and today's referral counts, and
 * lets the seller open a contact's profile or send a welcome message through WhatsApp. Pages come
 * from WhatsappCustomerViewModel, and the activity reacts to them through handleViewState.
 * paginatedData updates the paging cursor and the has-more flag, then appends the rows to
 * WhatsappReferralInfoAdapter. The adapter calls back through ClickListener to open a profile,
 * send a message, or ask for the next page. The next request reuses the cursor held here.
 */
package com.valmero.seller.ui.home.whatsapp_referral

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.whatsapp_customer.PaginatedSearchWhatsappCustomerResponse
import com.valmero.seller.ui.home.whatsapp_customer.ProfileWhatsappCustomerActivity
import com.valmero.seller.ui.home.whatsapp_customer.ViewState
import com.valmero.seller.ui.home.whatsapp_customer.WhatsappCustomerViewModel
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener
import kotlinx.android.synthetic.main.activity_whatsapp_referral_info.*

class WhatsappReferralInfoActivity : BaseActivity(), WhatsappReferralInfoAdapter.ClickListener {

    // Paging cursor, used together with lastElementId: whenever a response carries no
    // last_element_id, the page number goes up by one instead.
    private var pageNumber = 0
    private var mHasMore = false
    private var cleverTapApi: CleverTapAPI? = null
    private lateinit var viewModel: WhatsappCustomerViewModel
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var adapter: WhatsappReferralInfoAdapter
    private var lastElementId = ""
    private var source = 0
    // Sent with every page request; derived from the source extra in onCreate.
    private var mEnrolledCustomers = false

    companion object {
        const val SOURCE = "source"

        /**
         * The source value is read back in onCreate and decides whether enrolled customers are
         * listed.
         */
        fun createIntent(ctx: Context, source: Int): Intent {
            return Intent(ctx, WhatsappReferralInfoActivity::class.java).apply {
                putExtra(SOURCE, source)
            }
        }
    }

    override fun onClickSearchListener(position: Int, id: String) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "customer_selected ", hashMapOf(
                "contact_number" to prefs.getLoggedInPhoneNumber(),
                "customer_user_id" to id
            ))
        }
        // The same source value is passed on to the profile screen.
        startActivity(ProfileWhatsappCustomerActivity.createIntent(this, id, source))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whatsapp_referral_info)

        cleverTapApi = CleverTapAPI.getDefaultInstance(applicationContext)

        viewModel = WhatsappCustomerViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)

        source = intent.getIntExtra(SOURCE, 0)

        // Source 1 lists enrolled customers and 0 lists the others; any other value keeps the
        // default false, but the raw value is still forwarded to the profile screen.
        if (source == 1)
            mEnrolledCustomers = true
        else if (source == 0)
            mEnrolledCustomers = false

        adapter = WhatsappReferralInfoAdapter(this, this)
        val rvList = findViewById<View>(R.id.rvList) as RecyclerView

        rvList.adapter = adapter

        prefs = ValmeRoSharedPreferences(this)
        prefs.sharePrefs

        // The subscription is registered before the first request below, so states emitted for
        // that request have a receiver.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })

        ivBack.setSafeOnClickListener { finish() }

        // The first page is requested with an empty cursor and page 0.
        disposable.add(viewModel.getPaginatedWhatsappReferralData(lastElementId, pageNumber, mEnrolledCustomers))
    }

    // Reached from the expand row on the last item; the request uses whatever cursor the previous
    // response left.
    override fun onExpandClicked() {
        disposable.add(viewModel.getPaginatedWhatsappReferralData(lastElementId, pageNumber, mEnrolledCustomers))
    }

    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> if (viewState.loading) {
                showLoader(progressBar)
            } else {
                hideLoader(progressBar)
                // When loading ends, any no-network layout left by an earlier failure is hidden.
                layoutNoNetwork.visibility = View.GONE
            }
            is ViewState.ContentPaginatedWhatsappReferralData -> paginatedData(viewState.paginatedWhatsappReferralData)
            // No network shows the no-network layout; any other failure a toast.
            is ViewState.Error -> if (viewState.networkError) showNoNetwork(layoutNoNetwork) else showToast(viewState.msg)
            else -> {}
        }
    }

    private fun paginatedData(paginatedWhatsappReferralData: PaginatedSearchWhatsappCustomerResponse) {
        tvTotalReferred.text = "Total Referred : ${paginatedWhatsappReferralData.data?.total_referred}"
        tvTodayReferred.text = "Today Referred : ${paginatedWhatsappReferralData.data?.today_referred}"
        val meta = paginatedWhatsappReferralData.meta

        // If a response has last_element_id "abc", the next request sends "abc" with an unchanged
        // page number. If the id is blank or null, the page number goes from 0 to 1 instead. A
        // null has_more leaves the previous flag unchanged.
        meta?.let {
            if (!it.last_element_id.isNullOrBlank())
                lastElementId = it.last_element_id
            else
                pageNumber++

            it.has_more?.let { moreData ->  mHasMore = moreData }
        }
        paginatedWhatsappReferralData.data?.whatsapp_contact_list?.let {

            // The flag must be set before rows are added, because only the append triggers a
            // rebind that reads it; if the contact list is null, the adapter keeps its old flag.
            adapter.setHasMore(mHasMore)
            adapter.addReferralContactsList(it)
        }
    }

    override fun onWelcomeMessageShareButtonClicked(msgUrl: String) {
        cleverTapApi?.let {
            CleverTapUtils.pushEvent(it, "send_welcome_message_clicked", hashMapOf(
                "contact_number" to prefs.getLoggedInPhoneNumber(),
                "link" to msgUrl,
                "source" to "profile_referral_tab"
            ))
        }
        // The view intent is limited to the package named in resources; if no app handles it, a
        // toast is shown instead of a crash.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage(getString(R.string.whatsapp_package))
        intent.data = Uri.parse(msgUrl)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val errorMessage = getString(R.string.whatsapp_error)
            showToast(errorMessage)
        }

    }
}
