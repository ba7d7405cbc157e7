/*
 * Shows a row of offer tabs built from the view model's tab response and swaps in a child fragment
 * for the chosen tab in a container below the tabs. The starting tab position arrives through the
 * arguments set by newInstance and becomes currentIndex. onViewCreated requests the tabs,
 * subscribes handleViewState to view states and attaches the tab listener. Tab selection then
 * drives tabSelected, which takes the tab id at currentIndex and hands a TodayOffersFragment to
 * replaceFragment.
 */
package com.valmero.seller.ui.share_todays_products

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.TabsListItem
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

/**
 * Argument key written by newInstance and read back in onCreate.
 */
private const val POSITION = "position"

class TodayOffersTabFragment : BaseFragment() {

    private lateinit var viewModel: ShareTodaysProductViewModel

    lateinit var prefs: ValmeRoSharedPreferences

    private var tabsList: List<TabsListItem>? = ArrayList()
    /**
     * Index into tabsList of the tab whose offers are shown; it starts from the argument position
     * and follows later taps.
     */
    private var currentIndex: Int =0
    private var position:Int?=0

    /**
     * Lets the tab listener tell the programmatic first selection apart from user taps.
     */
    private var isFirstTime = true

    private lateinit var cleverTapApi: CleverTapAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cleverTapApi = getCleverTapInstance()!!

        arguments?.let {
            // getInt yields 0 when the key is absent, so a fragment created without newInstance
            // opens the first tab.
            position = it.getInt(POSITION)
            currentIndex =position ?: 0
        }

        viewModel = ShareTodaysProductViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(
            requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_todays_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTodayOffersTabs()
        Log.d("Tag selected", "position " + position + " && currentIndex " + currentIndex)

        val ivBack = requireView().findViewById<View>(R.id.ivBack)
        ivBack.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        disposable.add(
            viewModel.getViewStateObservable().subscribe { handleViewState(it) }
        )

        // The listener is attached here because it looks up the TabLayout through requireView,
        // which needs the created view.
        initialiseClickListenersForTabs();
    }
    /**
     * It handles all the view updation for every state
     * @param viewState ViewState of the page
     */
    private fun handleViewState(viewState: ViewState?) {

        when (viewState) {
            is ViewState.ContentTodayOffersTabs -> {

                tabsList = viewState.responseTodayOffersTab.data?.tabsList

                var index: Int = 0

                // Tabs are appended in list order to an emptied layout, so getTabAt(index) finds
                // the tab just added.
                requireView().findViewById<TabLayout>(R.id.tabHeaders).removeAllTabs()
                // Tabs are added with setSelected false, so the only selection the loop makes is
                // the select() call for currentIndex; if currentIndex is past the end, no tab is
                // selected here.
                for (item in tabsList.orEmpty().withIndex()) {

                    index = item.index
                    requireView().findViewById<TabLayout>(R.id.tabHeaders)
                        .addTab(requireView().findViewById<TabLayout>(R.id.tabHeaders).newTab(), false)

                    val addedTab =
                        requireView().findViewById<TabLayout>(R.id.tabHeaders).getTabAt(index)
                    addedTab?.let { tab ->

                        if (tab.customView == null)
                            // Each new tab gets the item_tab layout, whose title and header image
                            // are filled from the list item.
                            tab.setCustomView(R.layout.item_tab)
                        tab.customView?.apply {
                            findViewById<TextView>(R.id.tvTitle).text = item.value.title
                            // A null icon sets the image to GONE, so it takes no space next to the
                            // title.
                            if (item.value.icon != null) {
                                findViewById<ImageView>(R.id.ivHeader).visibility = View.VISIBLE
                                Glide.with(requireContext()).load(item.value.icon)
                                    .into(findViewById(R.id.ivHeader))
                            } else
                                findViewById<ImageView>(R.id.ivHeader).visibility = View.GONE
                        }
                        if (currentIndex == index) {
                            // When the listener is attached, selecting triggers onTabSelected,
                            // which loads the child fragment for this tab.
                            tab.select()
                        }
                    }

                }
            }

            is ViewState.Loading -> {

                if (viewState.loading) {
                    showLoader(view?.findViewById<View>(R.id.progress_bar))
                } else {
                    hideLoader(view?.findViewById<View>(R.id.progress_bar))
                    // Ending a load also hides the no-network layout that an earlier network error
                    // may have shown.
                    requireView().findViewById<View>(R.id.layout_no_network).visibility = View.GONE
                }
            }

            is ViewState.Error -> {

                if (viewState.networkError) {
                    // Network errors show the full no-network layout; other errors only show msg
                    // as a toast.
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }

            else -> {}
        }
    }

    private fun initialiseClickListenersForTabs() {
        requireView().findViewById<TabLayout>(R.id.tabHeaders)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    tab?.customView?.apply {
                        // The selected tab's title turns black, and onTabUnselected sets it back
                        // to battleship grey.
                        findViewById<TextView>(R.id.tvTitle).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                    }

                    // The first event is the loop's select() of the argument's tab, so it keeps
                    // currentIndex at the argument position. Later events record the tapped position.
                    if (isFirstTime) {
                        isFirstTime = !isFirstTime
                    } else {
                        currentIndex = tab?.position ?: currentIndex
                    }

                    tabSelected()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.apply {
                        findViewById<TextView>(R.id.tvTitle).setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.battleship_grey
                            )
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Tapping the current tab again commits a fresh TodayOffersFragment for the
                    // same currentIndex.
                    tabSelected()
                }

            })
    }


    private fun replaceFragment(fragment: Fragment) {
        try {
            val fm = childFragmentManager
            val transaction = fm.beginTransaction()

            // The fragment's simple class name is used as its tag, and replace removes whatever
            // was in profiletabsContainer.
            transaction.replace(R.id.profiletabsContainer, fragment, fragment.javaClass.simpleName)
            transaction.commit()
        } catch (e: Exception) {
            // Transaction failures are ignored
        }
    }


    private fun showNoNetwork() {
        requireView().findViewById<View>(R.id.layout_no_network).visibility = View.VISIBLE
    }

    /**
     * It calls when any tab is selected on tablayout
     */
    private fun tabSelected() {
        // When currentIndex is past the list end, the first tab's id is used; for example, with
        // three tabs and currentIndex 5, tabsList[0] is loaded. An empty or null list loads
        // nothing, and so does a null id.
        if (tabsList != null) {
            if (currentIndex < tabsList!!.size) {
                tabsList!![currentIndex].id?.toInt()?.let { id ->
                    TodayOffersFragment.newInstance(id)?.let { replaceFragment(it) }
                }
            } else {
                if (tabsList!!.isNotEmpty())
                    tabsList!![0].id?.toInt()?.let { id ->
                        TodayOffersFragment.newInstance(id)?.let { replaceFragment(it) }
                    }
            }
        }

    }
    companion object {
        /**
         * Builds the fragment with position stored under POSITION, to be read in onCreate as the
         * starting tab.
         */
        fun newInstance(position: Int): TodayOffersTabFragment {
            val args = Bundle()
            args.putInt(POSITION,position)
            val fragment = TodayOffersTabFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
