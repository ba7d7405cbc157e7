/*
 * Shows the help screen as tabbed pages loaded through NewHelpViewModel. onCreate subscribes to
 * the view model's states, reads the target tab index from the arguments and requests the tabs,
 * while onViewCreated wires the retry and back buttons. handleViewState receives each state and
 * toggles the loader and the no-network layout or shows an error. On content it fills the pager,
 * title and contact buttons, then selects the target tab.
 */
package com.valmero.seller.new_saheli_ui.help

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayoutMediator
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentNewHelpBinding
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class NewHelpFragment : BaseFragment() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(NewHelpViewModel::class.java)
    }

    private var binding: FragmentNewHelpBinding? = null

    /**
     * Built once on first use. It uses this fragment's child fragment manager with this
     * fragment's lifecycle.
     */
    val adapter: HelpViewPagerAdapter? by lazy {
        HelpViewPagerAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    /**
     * Index of the tab to select once tabs arrive. onCreate sets it from the arguments, and it is
     * 0 when the argument is absent.
     */
    var target: Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewHelpBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            doApiCall()
        }

        binding?.ivBack?.setSafeOnClickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * States delivered while binding is null, such as before onCreateView, are skipped, because
     * the subscription starts in onCreate.
     */
    private fun handleViewState(state: NewHelpViewModel.ViewState) {
        binding?.let {
            when (state) {
                is NewHelpViewModel.ViewState.Loading -> {
                    if (state.loading) {
                        showLoader(it.progressBar)
                    } else {
                        hideLoader(it.progressBar)
                        // Finishing a load also hides the no-network layout, so a successful retry
                        // clears it.
                        it.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }

                is NewHelpViewModel.ViewState.Error -> {
                    if (state.networkError) {
                        showNoNetwork(it.layoutNoNetwork.layoutNetwork)
                    } else {
                        // Non-network errors only raise a toast and leave the current views
                        // unchanged.
                        showToast(state.msg)
                    }
                }

                is NewHelpViewModel.ViewState.ContentTab -> {
                    hideLoader(it.progressBar)
                    state.responseTabs.tabsData?.let { data ->
                        data.tabs?.let { tabsItems ->
                            it.viewPager.adapter = adapter
                            // The tabs are handed to the adapter after it is attached. The
                            // mediator then names each tab from the same list by position, so
                            // position 1 gets tabsItems[1].title.
                            adapter?.tabs = tabsItems
                            TabLayoutMediator(it.tabLayout, it.viewPager) { tab, pos ->
                                tab.text = tabsItems[pos].title
                            }.attach()
                        }
                        it.tvTitle.text = data.title
                        it.ivWhatsapp.setSafeOnClickListener {
                            cleverTapDefaultInstance?.apply {
                                CleverTapUtils.pushEvent(
                                    this,
                                    "help_page_whatsapp_clicked"
                                )
                            }
                            openWhatsapp(data.shareLink)
                        }

                        it.ivCall.setSafeOnClickListener {
                            cleverTapDefaultInstance?.apply {
                                CleverTapUtils.pushEvent(
                                    this,
                                    "help_page_call_clicked"
                                )
                            }
                            // When the number is null, the call button only pushes the event.
                            data.number?.let { phoneNumber ->
                                call(phoneNumber)
                            }
                        }

                        // Runs after the mediator has created the tabs, so getTabAt can find the
                        // target index. With target 2, the third tab is selected.
                        target?.let { pos ->
                            it.tabLayout.selectTab(it.tabLayout.getTabAt(pos), true)
                        }
                    }
                }
                else -> {}
            }
            Unit
        }
    }

    private fun doApiCall() {
        viewModel.getTabsData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes before the first doApiCall below, so handleViewState is listening when that
        // request starts.
        disposable.add(
            viewModel.viewStateObservable.subscribe { handleViewState(it) }
        )
        target = arguments?.getInt(TARGET_PAGE, 0)
        doApiCall()
    }

    companion object {

        const val TARGET_PAGE = "target"

        /**
         * Stores the index under TARGET_PAGE, which onCreate reads back.
         */
        fun newInstance(target: Int): NewHelpFragment {
            return NewHelpFragment().apply {
                val bundle = Bundle()
                bundle.putInt(TARGET_PAGE, target)
                arguments = bundle
            }
        }

    }

}
