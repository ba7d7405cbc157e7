/*
 * Shows a list of share widgets fetched through SharePagesViewModel and sends each user action
 * from those widgets to another screen, a WhatsApp share or an analytics event. onCreate
 * subscribes to the view-model's state stream, then asks for the widget list; each emitted state
 * goes through handleViewState. A content state fills ShareProductAdapter, and when one widget's
 * type matches "share_contacts" it also gets that widget's share payload and up to two
 * non-registered local contacts. The adapter reports taps back through the ClickListener and
 * ShareClickListener callbacks that this activity implements.
 */
package com.valmero.seller.new_saheli_ui.share_product

import androidx.lifecycle.ViewModelProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityShareProductBinding
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.share_product.adapter.ShareProductAdapter
import com.valmero.seller.room.AppLocalContact
import com.valmero.seller.room.viewmodel.SyncLocalContactStatusViewModel
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.mall.landing.LandingActivity
import com.valmero.seller.ui.search.SearchActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class ShareProductActivity : BaseActivity(),
    ShareProductAdapter.ClickListener, ShareProductAdapter.ShareClickListener {
    private lateinit var binding: ActivityShareProductBinding
    private lateinit var syncContactViewModel: SyncLocalContactStatusViewModel
    /**
     * The activity itself is passed three times, so it is the adapter's host as well as both
     * listener interfaces it implements.
     */
    private val adapter = ShareProductAdapter(this, this, this)
    private val viewModel: SharePagesViewModel by lazy { ViewModelProvider(this).get(SharePagesViewModel::class.java) }
    /**
     * Stays -1 unless a widget type contains "share_contacts", and handleViewState only loads
     * contacts when it is not -1.
     */
    private var shareContactWidgetIndex = -1

    companion object {
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, ShareProductActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        syncContactViewModel = SyncLocalContactStatusViewModel(this)
        binding.rvShareWidgets.adapter = adapter
        // The subscription is held in disposable, and handleViewState receives every state the
        // view-model emits.
        disposable.add(viewModel.getViewStateObservable()
            .subscribe {
                handleViewState(it)
            }
        )
        binding.ivClose.setSafeOnClickListener {
            finish()
        }
        getShareWidgetsList()

        // Retry sends the same request again, and a later Loading(false) hides this no-network
        // layout.
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
            getShareWidgetsList()
        }
    }

    private fun getShareWidgetsList() {
        viewModel.getMyShareProductInfo()
    }

    /**
     * Only Loading, ContentShareProduct and Error are handled; any other state is ignored.
     */
    private fun handleViewState(viewState: SharePagesViewModel.ViewState) {
        if (viewState is SharePagesViewModel.ViewState.Loading) {
            if (viewState.loading) {
                showLoader(binding.progressBar)
            } else {
                hideLoader(binding.progressBar)
                // Hiding the no-network layout here clears an earlier network error once a retry
                // has finished loading.
                binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
            }
        } else if (viewState is SharePagesViewModel.ViewState.ContentShareProduct) {
            val shareProductData = viewState.shareProductInfo.data
            shareProductData?.let { data ->
                data.widgets?.let { widgets ->
                    for (i in widgets.indices) {
                        // This is a substring match, and if several widgets match, the last one
                        // keeps the index, e.g. types [banner, share_contacts] give index 1.
                        if (widgets[i].type?.contains("share_contacts") == true) {
                            shareContactWidgetIndex = i
                            widgets[i].share?.let {
                                adapter.setWhatsappShare(it)
                            }
                        }
                    }
                }
                data.widgets?.let {
                    // The share payload is set before the widget list is added, so the contacts
                    // widget already has its payload when the list reaches the adapter.
                    adapter.addShareProductWidgetList(it)
                }

                if (shareContactWidgetIndex != -1) {
                    val nonRegisteredContacts = syncContactViewModel.getNonRegisteredContacts()
                    val contactList: ArrayList<AppLocalContact> = ArrayList()
                    // The widget shows up to two contacts. With no contacts it is removed, and
                    // the still empty list is then passed on with the same index.
                    if (nonRegisteredContacts.size >= 2) {
                        // With five non-registered contacts, only items 0 and 1 are passed on.
                        val firstContact = nonRegisteredContacts[0]
                        val secondContact = nonRegisteredContacts[1]
                        contactList.add(firstContact)
                        contactList.add(secondContact)
                    }else if(nonRegisteredContacts.size >= 1){
                        val firstContact = nonRegisteredContacts[0]
                        contactList.add(firstContact)
                    }else{
                        adapter.removeShareContact(shareContactWidgetIndex)
                    }
                    adapter.initialiseContactList(contactList, shareContactWidgetIndex)
                }
            }
        } else if (viewState is SharePagesViewModel.ViewState.Error) {
            if (viewState.networkError) {
                showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
            } else {
                showToast(viewState.msg)
            }
        }
    }

    override fun onCategoryClicked(redirectionLink: String) {
        // The page id is the last path segment, so a link ending in "/pages/abc" opens
        // LandingActivity with "abc".
        val lastPathSegment = Uri.parse(redirectionLink).lastPathSegment
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_category_clicked",
            mapOf("page_id" to Uri.parse(redirectionLink).lastPathSegment)
        )
        // If the link has no path segment, the event is still sent with a null page_id, but no
        // screen opens.
        lastPathSegment?.let {
            startActivity(LandingActivity.createIntent(
                this,
                it,
                "",
                "",
                null
            ))
        }
    }


    /**
     * Sends the widget's share payload to the chosen contact's number through the inherited
     * WhatsApp share helper.
     */
    override fun onShareToWaContact(share: WhatsappShare, number: String) {
        onGeneralIntentWhatsappShare(share, number)

    }

    override fun onViewAllContactsClicked(share: WhatsappShare) {
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_products_share_with_contacts_clicked",
            hashMapOf()
        )
        // The bottom sheet gets the same WhatsappShare that the adapter holds, and it is tagged
        // with its class's simple name.
        ShareToAllContactsBottomSheetFragment.newInstance(share)
            .show(
                supportFragmentManager,
                ShareToAllContactsBottomSheetFragment::class.java.simpleName
            )
    }

    override fun onCollectionClicked(redirectionLink: String) {
        // shortId is used only for analytics and may be null; the next screen gets the whole
        // redirection link.
        val shortId = Uri.parse(redirectionLink).lastPathSegment
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_collection_clicked",
            mapOf("short_id" to shortId)
        )

        startActivity(ShareCollectionActivity.createIntent(this,redirectionLink))

    }

    override fun onWatchVideoClicked(type: String, videoUrl: String) {
        // These preference values can be null, and they go into the event as they are.
        val name: String? = mPrefs.loggedInContactName
        val contactNumber: String? = mPrefs.loggedInPhoneNumber
        val userId: String? = mPrefs.userId
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "share_page_video_watched",
            mapOf(
                "type" to type,
                "name" to name,
                "contact_number" to contactNumber,
                "userId" to userId
            )
        )
        startActivity(VideoActivity.createIntent(this, videoUrl))
    }

    override fun openSearchPage() {
        CleverTapUtils.pushEvent(cleverTapDefaultInstance, "search_bar_clicked", hashMapOf())
        // The search screen opens with null as its second argument.
        startActivity(SearchActivity.createIntent(this,null))
    }
}
