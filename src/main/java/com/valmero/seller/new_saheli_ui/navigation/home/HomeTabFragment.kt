/*
 * Shows the seller home screen: a header with profile, badge, coins and team, then either an
 * onboarding upgrade panel or a strip of level tabs, all drawn from HomeViewModel view states.
 * onCreate subscribes to the view-state stream and requests tab data, and handleViewState renders
 * each state into the binding, which exists only between onCreateView and onDestroyView. Content
 * with tabs builds a ViewPager2 on HomeViewPagerAdapter, links it to the TabLayout through a
 * TabLayoutMediator, and maps the requested target page onto the tabs present. A coin walkthrough
 * is scheduled after the view is created, and its listener callback requests the data again.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentHomeTabBinding
import com.valmero.seller.new_saheli_ui.WalkthroughBuilder
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.navigation.home.HomeViewModel.ViewState
import com.valmero.seller.new_saheli_ui.store.SaheliStoreActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener
import com.bumptech.glide.Glide

class HomeTabFragment : BaseFragment(), WalkthroughBuilder.HomeTutorialListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; handleViewState and showCoinWalkthrough do
     * nothing while it is null.
     */
    private var binding: FragmentHomeTabBinding? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Limits scheduling of the coin walkthrough to once per fragment instance, even when
     * onViewCreated runs again after the view is recreated.
     */
    private var showFirstTime = true

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Any scroll of the pager dismisses whatever walkthrough WalkthroughBuilder is currently
     * showing.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            WalkthroughBuilder.dismissCurrent()
        }
    }

    /**
     * Requested page, read from arguments in onCreate; only 0, 1 and 2 trigger an explicit tab
     * selection in handleViewState, and null skips it.
     */
    var target: Int? = 0

    companion object {

        const val TARGET_PAGE = "target"

        /**
         * Storing the target in the arguments bundle lets the value be restored when the system
         * recreates the fragment.
         */
        fun newInstance(target: Int): HomeTabFragment {
            val tabFragment = HomeTabFragment()
            val bundle = Bundle()
            bundle.putInt(TARGET_PAGE, target)
            tabFragment.arguments = bundle
            return tabFragment
        }
    }

    /**
     * Built on childFragmentManager and the fragment's own lifecycle, so one instance outlives
     * view recreation and is attached to each new ViewPager2 in handleViewState.
     */
    val adapter: HomeViewPagerAdapter by lazy {
        HomeViewPagerAdapter(childFragmentManager, lifecycle)
    }

    private val upgradeLevelAdapter: UpgradeLevelAdapter by lazy {
        UpgradeLevelAdapter(requireContext())
    }

    override fun onCoinClickTutorialClicked() {
        doApiCall()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeTabBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    /**
     * Detaching first removes the mediator's links to the old TabLayout and ViewPager2; nulling it
     * lets the next content state build a new one for the new views.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.llCoins.setSafeOnClickListener {
                cleverTapDefaultInstance?.apply {
                    CleverTapUtils.pushEvent(this, "saheli_reward_store_clicked")
                }
                startActivity(
                    SaheliStoreActivity.createIntent(
                        requireContext(),
                        "homepage"
                    )
                )
            }
            binding.rvUpgradeLevel.adapter = upgradeLevelAdapter
            // Retry only re-requests data; the outcome reaches the screen through the view-state
            // subscription made in onCreate.
            binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }
            // Called here because the walkthrough anchors to llCoins, which exists only once the
            // binding is inflated.
            showCoinWalkthrough()
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    cleverTapDefaultInstance?.apply {
                        CleverTapUtils.pushEvent(this, "homepage_top_nav_clicked")
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        }


    }

    /**
     * Loading toggles the progress bar; a network Error shows the no-network layout while other
     * errors only toast; ContentTab fills the header and then shows either the upgrade panel or
     * the tabs.
     */
    private fun handleViewState(viewState: ViewState?) {
        binding?.let { binding ->
            if (viewState is ViewState.Loading) {
                if (viewState.loading) {
                    binding.clTabs.visibility = View.GONE
                    showLoader(binding.progressBar)
                } else {
                    hideLoader(binding.progressBar)
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                }
            } else if (viewState is ViewState.Error) {
                if (viewState.networkError) {
                    binding.clTabs.visibility = View.GONE
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                } else {
                    showToast(viewState.msg)
                }
            } else if (viewState is ViewState.ContentTab) {
                // A content state with null data changes nothing on screen.
                viewState.response.data?.let { data ->
                    binding.sivProfile.setSafeOnClickListener {
                        (activity as NewHomeActivity).handleNavigation(4)
                    }
                    binding.tvName.setSafeOnClickListener {
                        (activity as NewHomeActivity).handleNavigation(4)
                    }
                    binding.tvLabel.setSafeOnClickListener {
                        (activity as NewHomeActivity).handleNavigation(4)
                    }
                    Glide.with(requireContext())
                        .load(data.srcUrl)
                        .into(binding.sivProfile)

                    Glide.with(requireContext())
                        .load(data.badgeUrl)
                        .centerInside()
                        .into(binding.ivBadge)

                    // Only these three user types set a stroke colour; any other value leaves
                    // whatever stroke the view already had.
                    when (data.userType) {
                        "silver" -> binding.sivProfile.setStrokeColorResource(R.color.silver_saheli)
                        "gold" -> binding.sivProfile.setStrokeColorResource(R.color.gold_saheli)
                        "platinum" -> binding.sivProfile.setStrokeColorResource(R.color.platinum_saheli)
                    }
                    binding.tvName.text = data.name
                    binding.tvLabel.text = data.label
                    binding.tvCoinLabel.text = data.coinsLabel
                    binding.tvCoins.text = data.coins
                    if (data.teamInfo != null) {
                        binding.tvTeamLabel.text = data.teamInfo
                        binding.tvTeamLabel.visibility = View.VISIBLE
                        binding.ivTeam.visibility = View.VISIBLE
                    } else {
                        binding.tvTeamLabel.visibility = View.GONE
                        binding.ivTeam.visibility = View.GONE
                    }
                    // Onboarding data takes precedence over tabs: the tab container is hidden and
                    // the upgrade panel is filled from it.
                    data.onboardLevelData?.let {
                        binding.clTabs.visibility = View.GONE
                        binding.clUpgrade.visibility = View.VISIBLE
                        binding.tvTitle.text = it.title
                        binding.llCallSchedule.tvTitle.text = it.callTitle
                        binding.llCallSchedule.tvSubTitle.text = it.callSubTitle
                        binding.btnGotIt.text = it.btnGotIt
                        Glide.with(requireContext())
                            .load(it.callSrcUrl)
                            .into(binding.llCallSchedule.icCall)

                        it.onboardList?.let { list ->
                            upgradeLevelAdapter.list = list
                        }
                        binding.btnGotIt.setSafeOnClickListener {
                            viewModel.upgradeLevel()
                        }
                        // Non-local return out of handleViewState, which is possible because let
                        // is inline; it also keeps the elvis branch from running, which would
                        // otherwise happen if this block's last expression evaluated to null.
                        return
                    } ?: kotlin.run {
                        binding.clTabs.visibility = View.VISIBLE
                        binding.clUpgrade.visibility = View.GONE
                        val tabs = data.tabs
                        if (!tabs.isNullOrEmpty()) {
                            binding.emptyLayout.visibility = View.GONE
                            binding.tabLayout.visibility = View.VISIBLE
                            binding.viewPager.visibility = View.VISIBLE
                            // Unregistering before registering keeps repeated content states from
                            // stacking duplicate callbacks on the same pager.
                            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
                            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                            // The same adapter instance is reused across content states; only its
                            // tabs list is replaced with the one from this state.
                            binding.viewPager.adapter = adapter
                            adapter.tabs = tabs
                            // Any previous mediator is detached before a new one is built, so the
                            // tab-configuration lambda always reads this state's tabs, which is
                            // the same list the adapter now holds.
                            tabLayoutMediator?.detach()
                            tabLayoutMediator = TabLayoutMediator(
                                binding.tabLayout,
                                binding.viewPager
                            ) { tab, position ->
                                val tabData = tabs[position]
                                tab.text = tabData.title
                                when (tabData.type) {
                                    "silver" -> tab.setIcon(R.drawable.ic_silver)
                                    "gold" -> tab.setIcon(R.drawable.ic_gold)
                                    "platinum" -> tab.setIcon(R.drawable.ic_platinum)
                                }
                            }
                            // Attaching fills the TabLayout with one tab per adapter item, and the
                            // lambda above sets each tab's title and icon by position.
                            tabLayoutMediator?.attach()
                            // Map the requested target page onto the tabs actually present
                            target?.let {
                                // Example: target 1 with 2 tabs selects tab 0, but with any other
                                // count it selects tab 1; target 2 with 3 tabs selects tab 2,
                                // otherwise tab 1.
                                when (it) {
                                    0 -> binding.tabLayout.selectTab(
                                        binding.tabLayout.getTabAt(
                                            it
                                        )
                                    )
                                    1 -> {
                                        if (tabs.size == 2) binding.tabLayout.selectTab(
                                            binding.tabLayout.getTabAt(0)
                                        )
                                        else binding.tabLayout.selectTab(
                                            binding.tabLayout.getTabAt(
                                                1
                                            )
                                        )
                                    }
                                    2 -> {
                                        if (tabs.size == 3) binding.tabLayout.selectTab(
                                            binding.tabLayout.getTabAt(
                                                2
                                            )
                                        )
                                        else binding.tabLayout.selectTab(
                                            binding.tabLayout.getTabAt(
                                                1
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            (activity as BaseActivity).replaceFragment(
                                HomeFragment.newInstance("platinum", ""),
                                R.id.emptyLayout
                            )
                            // With no tabs, the host activity, which must be a BaseActivity,
                            // places a platinum HomeFragment into emptyLayout, and the tab strip
                            // and pager are hidden.
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.tabLayout.visibility = View.GONE
                            binding.viewPager.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns nothing; the result comes back as view states through the subscription made in
     * onCreate.
     */
    fun doApiCall() {
        viewModel.getTabsData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing before the first doApiCall lets this fragment observe the states that
        // request produces; states that arrive before onCreateView are ignored because binding is
        // still null.
        disposable.add(viewModel.viewStateObservable.subscribe { viewState ->
            handleViewState(viewState)
        })
        // If the fragment was created without arguments, target becomes null rather than 0, and no
        // tab is selected explicitly.
        target = arguments?.getInt(TARGET_PAGE, 0)
        doApiCall()
    }

    /**
     * Runs only when it has not yet run for this instance, the stored tutorial flag is unset, and
     * checkOnlyContactsPermissionGiven is true; it then shows the coin walkthrough anchored to
     * llCoins after 1600 ms.
     */
    fun showCoinWalkthrough() {
        binding?.let { binding ->
            binding.llCoins?.let { view ->
                if (showFirstTime && !valmeRoSharedPreferences.isHomeCoinTutorialSeen && checkOnlyContactsPermissionGiven()) {
                    showFirstTime = false
                    // The flag is saved whenever the delayed block runs, even if activity is null
                    // by then, in which case no walkthrough appears.
                    Handler().postDelayed({
                        valmeRoSharedPreferences.setIsHomeCoinTutorialSeen(true)
                        activity?.let {
                            WalkthroughBuilder.showHomeCoinsWalkthrough(
                                it,
                                view,
                                this,
                                valmeRoSharedPreferences
                            )
                        }
                    }, 1600)
                }
            }
        }


    }
}
