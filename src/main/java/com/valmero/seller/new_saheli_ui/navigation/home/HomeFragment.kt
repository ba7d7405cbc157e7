/*
 * Runs the home screen: it asks HomeViewModel for home page data keyed by the type argument, shows
 * the returned widgets through HomeAdapter, and answers the adapter's HomePageListener callbacks
 * by starting activities, showing dialogs or sending view model requests. onCreate reads the
 * arguments, builds the adapter, subscribes to view states and fires the first request;
 * onViewCreated then attaches the adapter, the retry button and the scroll listener.
 * handleViewState writes to the view only through the nullable binding, so states that arrive
 * while no view exists change nothing on screen. profileViewIndex is set when content arrives and
 * read by the scroll listener, which shows the profile tutorial once.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentHomeBinding
import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.orders_by_saheli.OrdersBySaheliActivity
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.new_saheli_ui.share_product.ShareProductActivity
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.whatsapp_customer.SearchWhatsappCustomerActivity
import com.valmero.seller.ui.home.work_manager.WorkManagerActivity
import com.valmero.seller.ui.read_policy.ReadPolicyFragment
import com.valmero.seller.ui.share_todays_products.TodayOffersTabFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class HomeFragment : BaseFragment(), HomePageListener {
    companion object {
        private const val TYPE = "type"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both values go into the arguments bundle and are read back in onCreate; a null type
         * means no home data request or member action is ever sent.
         */
        fun newInstance(type: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a safe call and
     * UI updates after the view is gone are dropped.
     */
    private var binding: FragmentHomeBinding? = null
    private var type: String? = null
    private var param2: String? = null
    /**
     * Scoped to this fragment and created on first access, which happens in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Stays -1 until a "my_manager" widget is seen; if several match, the last index wins because
     * the loop overwrites it.
     */
    private var profileViewIndex = -1

    private lateinit var adapter: HomeAdapter

    /**
     * Used both for the first load and by the retry button; it does nothing while type is null.
     */
    private fun doApiCall() {
        type?.let {
            viewModel.getHomePageData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString(TYPE)
            param2 = it.getString(ARG_PARAM2)
        }

        adapter = HomeAdapter(requireContext(), this)

        // The subscription is made before doApiCall so states produced by that request reach
        // handleViewState, and it is kept in disposable so it can be released with the fragment.
        disposable.add(
            viewModel.viewStateObservable.subscribe {
                handleViewState(it)
            }
        )
        doApiCall()
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "home_page_opened")
        }
    }

    private fun handleViewState(viewState: HomeViewModel.ViewState) {
        binding?.apply {
            // Every handled state hides the remove-member panel, so the panel opened by
            // removeMember closes as soon as its request starts loading or answers.
            when (viewState) {
                is HomeViewModel.ViewState.Loading -> {
                    // true shows the progress bar; false hides it and also clears any earlier
                    // no-network layout.
                    if (viewState.loading) {
                        clRemoveMember.visibility = View.GONE
                        showLoader(progressBar)
                    } else {
                        hideLoader(progressBar)
                        clRemoveMember.visibility = View.GONE
                        layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }

                is HomeViewModel.ViewState.Error -> {
                    // A network error shows the no-network layout, whose retry button calls
                    // doApiCall again; other errors only show the message as a toast.
                    if (viewState.networkError) {
                        clRemoveMember.visibility = View.GONE
                        showNoNetwork(layoutNoNetwork.layoutNetwork)
                    } else {
                        clRemoveMember.visibility = View.GONE
                        showToast(viewState.msg)
                    }
                }

                is HomeViewModel.ViewState.ContentHome -> {
                    viewState.response.data?.apply {
                        // A missing user type is recorded as "silver".
                        CleverTapUtils.setUserType(userType ?: "silver")
                        // The bottom button appears only when btnInfo is sent; its click is
                        // ignored when redirectionType is null.
                        btnInfo?.let { btn ->
                            llButton.visibility = View.VISIBLE
                            btnHome.text = btn.cta
                            btnHome.setSafeOnClickListener {
                                btn.redirectionType?.let { type ->
                                    handleHomeButtonClick(type)
                                }
                            }
                        } ?: run {
                            llButton.visibility = View.GONE
                        }
                        clRemoveMember.visibility = View.GONE
                        // Case-insensitive match, e.g. widgets [banner, My_Manager, video] give
                        // profileViewIndex = 1.
                        this.widgets?.forEachIndexed { index, widgetsItem ->
                            if (widgetsItem.type.equals("my_manager", true)) {
                                profileViewIndex = index
                            }
                        }
                        adapter.submitList(widgets)
                    }
                }
                else -> {}
            }
        }
    }

    // Shows the profile tutorial once the manager widget is the first fully visible item.
    private val profileTutorialScrollListener = object : RecyclerView.OnScrollListener() {
        // Runs on every scroll state change. The cast assumes a LinearLayoutManager. If nothing is
        // fully visible, the position is -1 and can match an unset profileViewIndex, but
        // showProfileTutorialWhenVisibleAndInBetween then does nothing because it rejects -1.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val llm = recyclerView.layoutManager!!
            if (llm.childCount > 0) {
                val position: Int = (llm as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (position == profileViewIndex) showProfileTutorialWhenVisibleAndInBetween()
            }
        }
    }

    fun showProfileTutorialWhenVisibleAndInBetween() {
        // The profile tutorial comes only after the coin and timeline tutorials have been seen and
        // before it has been seen itself; removing the listener afterwards stops the check for the
        // rest of this view's life.
        if (profileViewIndex != -1 && valmeRoSharedPreferences.isHomeCoinTutorialSeen && valmeRoSharedPreferences.isHomeTimelineTutorialSeen && valmeRoSharedPreferences.isHomeProfileTutorialSeen.not()) {
            adapter.setProfileTutorial(true, profileViewIndex)
            binding?.rvHome?.removeOnScrollListener(profileTutorialScrollListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The same adapter object outlives view recreation because it is built in onCreate.
            rvHome.adapter = adapter

            layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }

            // Added again on each new view; removed only once the tutorial has been shown.
            rvHome.addOnScrollListener(profileTutorialScrollListener)
        }
    }

    override fun onDestroyView() {
        // The adapter lives longer than the view, so it is detached first to stop the old
        // RecyclerView staying attached to it.
        binding?.rvHome?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onWorkManagerClicked() {
        context?.let {
            startActivity(WorkManagerActivity.createIntent(it))
        }
    }

    override fun onClickReadPolicy(readPolicy: ResponseReadPolicy) {
        val readPolicyFragment = ReadPolicyFragment.newInstance(readPolicy)
        // Shown on the fragment manager this fragment belongs to; skipped if it is null.
        fragmentManager?.let {
            readPolicyFragment.show(it, "ReadPolicyFragment")
        }
    }

    override fun onClickTodaysOffers(itemPosition: Int) {
        activity?.supportFragmentManager?.let { fm ->
            val fragment = TodayOffersTabFragment.newInstance(itemPosition)
            // add keeps the home fragment underneath, and the back-stack entry lets Back remove
            // the offers fragment again.
            fm.beginTransaction().apply {
                add(R.id.container, fragment, fragment::class.java.simpleName)
                addToBackStack(TodayOffersTabFragment::class.java.simpleName)
                commit()
            }
        }
    }


    /**
     * Only "get_customers" and "make_team" act; any other redirection type is ignored. "make_team"
     * assumes the host is NewHomeActivity and switches it to navigation index 1.
     */
    private fun handleHomeButtonClick(redirectionType: String) {
        if (redirectionType == "get_customers") {
            startActivity(ShareProductActivity.createIntent(requireContext()))
        } else if (redirectionType == "make_team") {
            cleverTapDefaultInstance?.let {
                CleverTapUtils.pushEvent(it, "home_page_make_team_clicked")
            }
            (activity as NewHomeActivity).handleNavigation(1)
        }
    }

    override fun openVideo(videoUrl: String, position: String) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "home_page_watch_video_clicked", hashMapOf(Pair("position", position))
            )
        }
        startActivity(VideoActivity.createIntent(requireContext(), videoUrl))
    }

    /**
     * Opens a confirmation panel: tapping the panel or the cross closes it, and tapping the text
     * sends the removal with source "home_page".
     */
    override fun removeMember(removeText: String, memberId: String, teamId: String?) {
        binding?.apply {
            clRemoveMember.visibility = View.VISIBLE
            clRemoveMember.setSafeOnClickListener {
                clRemoveMember.visibility = View.GONE
            }
            tvRemove.text = removeText
            tvRemove.setSafeOnClickListener {
                type?.let {
                    viewModel.removeMember(RequestRemoveMember(teamId, memberId, "home_page"), it)
                }
            }
            ivCross.setSafeOnClickListener {
                clRemoveMember.visibility = View.GONE
            }
        }
    }

    override fun callNumber(number: String) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "contact_manager_clicked", hashMapOf(Pair("type", "call"))
            )
        }
        call(number)
    }

    /**
     * The event carries the logged-in name, user id and phone number read from shared preferences.
     */
    override fun startEarning() {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "home_page_share_button_clicked", hashMapOf(
                    Pair("name", valmeRoSharedPreferences.loggedInContactName),
                    Pair("reseller_id", valmeRoSharedPreferences.userId),
                    Pair("contact_number", valmeRoSharedPreferences.loggedInPhoneNumber),
                )
            )
        }
        startActivity(ShareProductActivity.createIntent(requireContext()))
    }

    override fun whatsappMember(shareUrl: String?) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "contact_manager_clicked", hashMapOf(Pair("type", "whatsapp"))
            )
        }
        openWhatsapp(shareUrl)
    }

    /**
     * Saving the contact may fail or the host may not be a BaseActivity; the exception is ignored
     * so the "done" status is still sent.
     */
    override fun onboardingDone(memberRequestId: String, contactDisplayName: String, memberNumber: String) {
        try {
            (activity as BaseActivity).addContactWithExistingNumber(
                contactDisplayName,
                memberNumber,
                existingMobileNumber = memberNumber
            )
        } catch (e: Exception) {
        }
        type?.let {
            viewModel.memberOnboardingDone(RequestOnboarding("done", memberRequestId), it)
        }
    }

    /**
     * WhatsApp is opened with the share link before the "onboard" status is sent for the request
     * id.
     */
    override fun onBoardingWithMessageShare(memberRequestId: String, shareLink: String?, name: String?, memberNumber: String?) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "team_page_new_member_onboard_clicked", hashMapOf(Pair("source", "home_page"))
            )
        }
        openWhatsapp(shareLink)
        type?.let {
            viewModel.memberOnboardingDone(RequestOnboarding("onboard", memberRequestId), it)
        }
    }

    override fun onWhatsappCustomerClicked() {
        context?.let {
            startActivity(SearchWhatsappCustomerActivity.createIntent(it, 0))
        }
    }

    /**
     * The bottom sheet is shown on the activity's fragment manager, not this fragment's.
     */
    override fun openProfile(memberId: String) {
        val profileFragment = ProfileBottomSheetFragment.newInstance(memberId)
        activity?.supportFragmentManager?.let {
            profileFragment.show(it, ProfileBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun onOrdersBySaheliClicked() {
        startActivity(OrdersBySaheliActivity.createIntent(requireContext()))
    }

    /**
     * The safe cast makes this a no-op when the host is not NewHomeActivity; otherwise it switches
     * to navigation index 3.
     */
    override fun onClickLedgerPage() {
        (activity as? NewHomeActivity?)?.handleNavigation(3)
    }

}
