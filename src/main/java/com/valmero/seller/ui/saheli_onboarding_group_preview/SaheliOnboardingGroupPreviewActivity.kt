/*
 * Shows a preview of one group: its name, description, cover image, reward amounts and earnings,
 * plus a member list loaded page by page. onCreate subscribes to the view model's state stream,
 * then requests the group metadata and the first member page. handleViewState sends each emitted
 * state to setMetaData, setMembersList, the progress bar or a toast. pageNumber and mHasMore are
 * shared by setMembersList and onExpandClick: each member page received may advance the page
 * number, and an expand click from the adapter requests the page at that number. The invite
 * button, the earnings row and an empty members row all open the SMS sharing screen.
 */
package com.valmero.seller.ui.saheli_onboarding_group_preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.models.network.response.ResponseGroupPreviewMemberList
import com.valmero.seller.models.network.response.ResponseGroupPreviewMetaInfo
import com.valmero.seller.ui.sms_share.SmsSharingWithContactsActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.activity_reseller_onboarding_group_preview.*
import kotlinx.android.synthetic.main.item_invitation_card.*

class SaheliOnboardingGroupPreviewActivity : BaseActivity(), PaginatedContactListAdapter.PaginatedContactListener {

    private lateinit var viewModel: SaheliOnboardingGroupPreviewViewModel
    // Read from the intent extra; when it is absent, the let blocks in onCreate and onExpandClick
    // skip every request.
    private var groupId: String? = ""
    lateinit var prefs: ValmeRoSharedPreferences
    private var cleverTapApi: CleverTapAPI? = null

    // Zero-based; the first request asks for page 0, and only setMembersList moves it forward.
    private var pageNumber: Int = 0
    private var mLoading: Boolean = false
    private var mHasMore: Boolean = false
    private lateinit var adapter: PaginatedContactListAdapter

    companion object {
        private const val GROUP_ID = "group_id"
        /**
         * Puts the id under the same key that onCreate reads back with getStringExtra.
         */
        fun createIntent(ctx: Context, groupId: String) =
            Intent(ctx, SaheliOnboardingGroupPreviewActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reseller_onboarding_group_preview)

        cleverTapApi = CleverTapAPI.getDefaultInstance(this@SaheliOnboardingGroupPreviewActivity)

        viewModel = SaheliOnboardingGroupPreviewViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(this)
        groupId = intent.getStringExtra(GROUP_ID)

        // The subscription is made before the two requests below so that handleViewState receives
        // the states they produce; it is held in the disposable container inherited from
        // BaseActivity.
        disposable.add(viewModel.getViewStateObservable().subscribe { handleViewState(it) })
        groupId?.let { viewModel.getPrivateGroupMetaInfo(it) }
        groupId?.let { viewModel.getPaginatedMembersList(it, pageNumber) }
        // Passing this activity as the listener routes the adapter's expand callback to
        // onExpandClick.
        adapter = PaginatedContactListAdapter(this, prefs = prefs, this)
        rvContacts.adapter = adapter


        btnInviteBySms.setSafeOnClickListener {
            startActivity(SmsSharingWithContactsActivity.createIntent(this, 0, ""))
        }

        // The analytics event is sent only if a CleverTap instance was obtained in onCreate, but
        // the SMS screen opens either way.
        llGroupEarning.setSafeOnClickListener {
            cleverTapApi?.let { cleverTapApi ->
                CleverTapUtils.pushEvent(
                    cleverTapAPI = cleverTapApi,
                    eventName = "ns_member_preview_share_clicked",
                    properties = mapOf(
                        Pair("contact_number", prefs.loggedInPhoneNumber),
                        Pair("name", prefs.loggedInContactName)
                    )
                )
            }
            startActivity(SmsSharingWithContactsActivity.createIntent(this, 0, ""))

        }

        ivClose.setSafeOnClickListener {
            onBackPressed()
        }

    }

    // Loading toggles the progress bar, and states not listed fall through to the empty else
    // branch.
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                if (viewState.loading) {
                    showLoader(progressBar)
                } else {
                    hideLoader(progressBar)
                }
            }

            is ViewState.ContentPrivateGroupPreviewMeta -> {
                setMetaData(viewState.responseGroupPreviewMetaInfo)
            }

            is ViewState.ContentPrivateGroupPreviewMember -> {
                setMembersList(viewState.responseGroupPreviewMemberList)
            }

            // The screen has no no-network layout: a failed fetch is told in a toast.
            is ViewState.Error -> showToast(if (viewState.networkError) "No Internet" else viewState.msg)

            else -> {

            }
        }
    }

    private fun setMembersList(responseGroupPreviewMemberList: ResponseGroupPreviewMemberList?) {
        tvTotalMembers.text = responseGroupPreviewMemberList?.data?.total_members_count.toString()
        // A null response, null data or an empty member list all take this branch: the list is
        // hidden and tapping the members row opens SMS sharing instead.
        if(responseGroupPreviewMemberList?.data?.members.isNullOrEmpty()){
            rvContacts.visibility = View.GONE
            llMembers.setSafeOnClickListener {
                startActivity(SmsSharingWithContactsActivity.createIntent(this, 0, ""))
            }
        }else{
            rvContacts.visibility = View.VISIBLE
            tvEarningHelp2.visibility = View.GONE
            ivForward2.visibility = View.GONE
            responseGroupPreviewMemberList?.data?.members?.let {
                llMembers.visibility = View.VISIBLE
                mLoading = false
                // A missing meta or has_more counts as false, which stops paging. For example,
                // page 0 with has_more true moves pageNumber to 1; if page 1 then reports false,
                // pageNumber stays at 1.
                mHasMore = responseGroupPreviewMemberList.data?.meta?.has_more == true
                // Advance to the next page only while the server reports more members
                if (mHasMore) pageNumber += 1
                // Each page is handed to the adapter together with the more-pages flag.
                adapter.addContactList(it, mHasMore)
            }
        }



    }

    private fun setMetaData(responseGroupPreviewMetaInfo: ResponseGroupPreviewMetaInfo?) {
        tvGroupName.text = responseGroupPreviewMetaInfo?.data?.name
        tvGroupDescription.text = responseGroupPreviewMetaInfo?.data?.description

        // Sets the same click action that onCreate already attached to this button.
        btnInviteBySms.setSafeOnClickListener {
            startActivity(SmsSharingWithContactsActivity.createIntent(this, 0, ""))
        }


        // These labels are assigned in code each time metadata arrives, replacing whatever text
        // the layout had.
        tvSaheli.text = "सहेली"
        tvGroupCreateLabel.text = "तुरंत कैश इनाम"
        tvJoinGroupLabel.text = "हर एक सदस्य की \u091c\u0941\u0921\u093c\u0928\u0947 पे"
        tvFirstOrderLabel.text = "दोस्त की हर शॉपिंग पे"
        btnInviteBySms.text = "SMS द्वारा ग्रुप शेयर करे"
        tvSmsInviteCardLabel.text = "SMS द्वारा ग्रुप शेयर करें और कमाएँ"
        tvEarningLabel.text = "ग्रुप से कमाई"
        tvEarningHelp.text = "SMS द्वारा ग्रुप शेयर करें और कमाएँ"

        Glide.with(this)
            .load(responseGroupPreviewMetaInfo?.data?.banner_cover_image?.src_url)
            .into(aivGroupCover)

        // Each amount is formatted through the rs_price string resource; without an invitation
        // card the whole card layout is hidden.
        responseGroupPreviewMetaInfo?.data?.invitation_card?.let {
            tvGroupCreateAmount.text = String.format(getString(R.string.rs_price), it.group_create)
            tvJoinGroupAmount.text = String.format(getString(R.string.rs_price), it.join_group)
            tvFirstOrderAmount.text = String.format(getString(R.string.rs_price), it.first_order)
        } ?: run {
            layoutInvitationCard.visibility = View.GONE
        }

        // The earnings row is shown only when the response carries earnings; otherwise it is
        // hidden, which also removes its share click.
        responseGroupPreviewMetaInfo?.data?.earnings?.let {
            llGroupEarning.visibility = View.VISIBLE
            tvTotalEarning.text =
                String.format(getString(R.string.rs_price, it.total_amount))
        } ?: run {
            llGroupEarning.visibility = View.GONE
        }
    }

    // Uses pageNumber as setMembersList last left it, which is already past the most recent page
    // whenever more pages remain.
    override fun onExpandClick() {
        groupId?.let { viewModel.getPaginatedMembersList(it, pageNumber) }
    }
}
