/*
 * Shows a row of offer tabs fetched through OffersViewModel and swaps an OffersFragment into the
 * tabs container for whichever tab is selected. onViewCreated starts the tab request, subscribes
 * to the view model's state stream and registers the tab listener. Each tab list rebuilds the
 * TabLayout and selects the tab at currentIndex, which fires the listener and loads that tab's
 * content. currentIndex is shared state: it starts from the position argument and then follows
 * every selection.
 */
package com.valmero.seller.ui.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.models.network.response.TabsListOffersItem
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import com.valmero.seller.utils.setSafeOnClickListener

import kotlinx.android.synthetic.main.fragment_offers_tab.*
import kotlinx.android.synthetic.main.item_tab.view.*

private const val POSITION = "position"

class OffersTabFragment : BaseFragment() {
    private lateinit var viewModel: OffersViewModel
    private var position: Int? = 0
    private var tabsList: List<TabsListOffersItem?>? = ArrayList()
    /**
     * Index of the tab to select after a rebuild and to load in tabSelected; onTabSelected keeps
     * it in step with the selected tab.
     */
    private var currentIndex = 0
    private var cleverTapApi: CleverTapAPI? = null

    lateinit var prefs: ValmeRoSharedPreferences

    companion object {
        /**
         * Puts the starting tab index in the arguments bundle, where onCreate reads it back.
         */
        fun newInstance(position: Int) =
                OffersTabFragment().apply {
                    arguments = Bundle().apply {
                        putInt(POSITION, position)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()
        // Without arguments, position and currentIndex stay 0, and a bundle without the key also
        // yields 0 from getInt.
        arguments?.let {
            position = it.getInt(POSITION)
            currentIndex = position ?: 0
        }
        viewModel = OffersViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_offers_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the subscription; because the relay is a BehaviorRelay, the
        // subscriber still receives the latest state when it attaches.
        viewModel.getFactoryOffersTabs()
        ivBack.setSafeOnClickListener { activity?.onBackPressed() }
        // Every emitted state goes to handleViewState, starting with the replayed Unknown, which
        // falls into the empty else branch.
        disposable.add(viewModel.viewStateObservable
                .subscribe {
                    handleViewState(it)
                })
        initialiseClickListenersForTabs()
    }

    private fun handleViewState(viewState: ViewState?) {
        when (viewState) {
            is ViewState.ContentOffersTabs -> {
                tabsList = viewState.responseTodayOffersTab.data?.tabsList
                // Existing tabs are cleared first, so a repeated response rebuilds the row instead
                // of appending duplicates.
                tabHeaders.removeAllTabs()
                tabsList?.forEachIndexed { index, tabsListOffersItem ->
                    tabHeaders.addTab(tabHeaders.newTab(), index, false)
                    // Tabs are added without being selected. The custom item_tab view holds the
                    // title and an optional icon, and a null icon hides the image instead of
                    // leaving a blank slot.
                    tabHeaders.getTabAt(index)?.let {
                        if (it.customView == null) {
                            it.setCustomView(R.layout.item_tab)
                        }
                        it.customView?.let { customView ->
                            customView.tvTitle.text = tabsListOffersItem?.title
                            if (tabsListOffersItem?.icon != null) {
                                customView.ivHeader.visibility = View.VISIBLE
                                Glide.with(requireContext()).load(tabsListOffersItem.icon).into(customView.ivHeader)
                            } else {
                                customView.ivHeader.visibility = View.GONE
                            }
                        }
                        // Example: with three tabs and currentIndex 1, tabs 0 to 2 are added and
                        // tab 1 is selected. Its title turns black, and tabsContainer is replaced
                        // by an OffersFragment for item 1's id.
                        if (currentIndex == index) {
                            it.select()
                        }
                    }
                }
            }
            is ViewState.Loading -> {
                // Loading(false) also hides the no-network layout, which clears an earlier network
                // error once a later response arrives.
                if (viewState.loading) showLoader(progressBar) else {
                    hideLoader(progressBar)
                    layout_no_network.visibility = View.GONE
                }
            }
            is ViewState.Error -> if (viewState.networkError) {
                showNoNetwork()
            } else showToast(viewState.msg)
            else -> {
            }
        }
    }

    private fun initialiseClickListenersForTabs() {
        // Only tabs with a custom view get recoloured. Reselecting the current tab does nothing,
        // so its content is not reloaded.
        tabHeaders.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.tvTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.battleship_grey))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.tvTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                // A null tab keeps the previous index.
                currentIndex = tab?.position ?: currentIndex
                tabSelected()
            }
        })
    }

    private fun replaceFragment(fragment: Fragment?) {
        // Failures such as committing after the state was saved are ignored.
        try {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The fragment is tagged with its simple class name; a null fragment throws here and
            // is swallowed by the catch below.
            fragmentTransaction.replace(R.id.tabsContainer, fragment!!, fragment.javaClass.simpleName)
            fragmentTransaction.commit()
        } catch (ex: Exception) {
        }
    }

    private fun showNoNetwork() {
        layout_no_network.visibility = View.VISIBLE
    }

    private fun tabSelected() {
        // The id comes from the list item at currentIndex; a null list, item or id returns without
        // replacing the shown content.
        when (currentIndex) {
            else -> replaceFragment(OffersFragment.newInstance(tabsList?.get(currentIndex)?.id
                    ?: return))
        }
    }

}
