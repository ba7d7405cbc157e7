/*
 * Hosts the leaderboard screen. In onCreate it subscribes to LeaderBoardViewModel's view-state
 * stream and requests the tab data, then renders loading, error and content states into the view
 * binding. On content it gives the tabs to a LeaderBoardViewPagerAdapter and links the TabLayout
 * to the ViewPager2, with each tab's title as its label. It also sets the header title and image
 * and selects the tab index passed to newInstance. The retry button on the no-network layout
 * repeats the request.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentLeaderboardBinding
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderBoardViewModel.ViewState
import com.valmero.seller.utils.setSafeOnClickListener
import io.reactivex.internal.functions.Functions

class LeaderboardFragment : BaseFragment() {

    private var binding: FragmentLeaderboardBinding? = null
    private val viewModel: LeaderBoardViewModel by lazy { ViewModelProvider(this).get(LeaderBoardViewModel::class.java) }

    /**
     * The adapter is created once, on first access, and uses childFragmentManager so the pages
     * live as child fragments of this screen; it is null if the fragment has no activity at that
     * moment.
     */
    val adapter by lazy { activity?.let { LeaderBoardViewPagerAdapter(childFragmentManager, lifecycle) } }

    /**
     * Index of the tab to select once the tabs arrive, read from the arguments under TARGET_PAGE
     * and defaulting to 0.
     */
    var target : Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLeaderboardBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
        // The subscription is made in onCreate, before any view exists, so handleViewState must
        // cope with a null binding.
        disposable.add(
            viewModel.viewStateObservable.subscribe(
                { handleViewState(it) },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
        )

       // Read before doApiCall so that the content state produced by the request can already
       // select this tab.
       target =  arguments?.getInt(TARGET_PAGE,0)
        doApiCall()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            doApiCall()
        }
    }

    private fun doApiCall() {
        viewModel.getTabsData()
    }

    private fun handleViewState(state: ViewState){
        // Drops any state that arrives while there is no view, such as one emitted before
        // onCreateView has run.
        val binding = this.binding ?: return
        when (state){
            is ViewState.Loading -> {
                if(state.loading){
                    showLoader(binding.progressBar)
                }else{
                    hideLoader(binding.progressBar)
                    // When loading ends, the no-network layout is hidden, so a successful retry
                    // clears an earlier network error.
                    binding.layoutNoNetwork.layoutNetwork.isVisible = false

                }
            }
            is ViewState.Error -> {
                if(state.networkError){
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)

                }else{
                    showToast(state.msg)

                }
            }

            is ViewState.ContentTab -> {
                val tabsData = state.responseTabs.tabsData
                tabsData?.apply {

                    val tabs = this.tabs
                    tabs?.apply {
                        // tabs is set on the adapter before TabLayoutMediator.attach, which reads
                        // the adapter's item count to build the tab strip.
                        binding.viewPager.adapter = adapter
                        adapter?.tabs = tabs

                        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                            tab.text = tabs[position].title
                        }.attach()
                    }

                    binding.tvTitle.text = title
                    Glide.with(requireContext()).load(srcUrl).into(binding.ivLeaderboard)

                    // Selects the requested tab after attach has created the tabs: with target 1,
                    // the second tab is shown.
                    target?.let {binding.tabLayout.selectTab(binding.tabLayout.getTabAt(it),true)}
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Stores position in the arguments so it is still there when the fragment is recreated,
         * and onCreate reads it back into target.
         */
        fun newInstance(position: Int) : LeaderboardFragment {
            val fragment = LeaderboardFragment()
            val bundle = Bundle()
            bundle.putInt(TARGET_PAGE,position)
            fragment.arguments = bundle
            return fragment
        }
        const val TARGET_PAGE = "target"
    }


}
