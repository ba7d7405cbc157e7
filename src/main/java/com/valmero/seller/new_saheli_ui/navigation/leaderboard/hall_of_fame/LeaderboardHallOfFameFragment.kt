/*
 * Shows the hall-of-fame leaderboard. On creation it subscribes to the view model's state stream,
 * builds the player helper and the widget adapter, logs an open event and requests the widget
 * data. Each emitted state goes through handleViewState, which toggles the loader and the
 * no-network layout, shows errors, or submits widgets to the adapter. localWidgets keeps the last
 * full widget list so that a later top-saheli page can be merged into it. Adapter callbacks (view
 * all, profile, video, snap) come back here as listener methods.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard.hall_of_fame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentLeaderboardHallOfFameBinding
import com.valmero.seller.models.new_network.HallOfFameWidgetsItem
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderBoardViewModel
import com.valmero.seller.new_saheli_ui.navigation.leaderboard.LeaderBoardViewModel.ViewState
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.PlayerHelper
import com.valmero.seller.utils.SnapPagerScrollListener

class LeaderboardHallOfFameFragment : BaseFragment(), HallOfFameListener,
    SnapPagerScrollListener.OnChangeListener {

    companion object {
        fun newInstance(): LeaderboardHallOfFameFragment {
            val fragment = LeaderboardHallOfFameFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentLeaderboardHallOfFameBinding? = null
    /**
     * Scoped to this fragment, and created on first access in onCreate when the subscription is
     * made.
     */
    private val viewModel: LeaderBoardViewModel by lazy { ViewModelProvider(this).get(LeaderBoardViewModel::class.java) }
    private lateinit var playerHelper: PlayerHelper
    private lateinit var adapter: HallOfFameAdapter
    /**
     * Holds the last list from HallOfFameContent. ContentTopSaheli merges into this list, not into
     * what the adapter shows, so a second View All result replaces the first rather than stacking
     * on it.
     */
    private var localWidgets: MutableList<HallOfFameWidgetsItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // The subscription is made before doApiCall so that the states the request emits reach
        // handleViewState. Binding is still null at this point, so any state that arrives before
        // onCreateView is dropped by the binding check.
        disposable.add(
            viewModel.viewStateObservable.subscribe { handleViewState(it) }
        )
        playerHelper = PlayerHelper(this, this, requireContext())
        // playerHelper must exist first because the adapter takes it. The fragment itself is
        // passed twice.
        adapter = HallOfFameAdapter(requireContext(), this, playerHelper, this)
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "leaderboard_hall_of_fame_opened")
        }
        doApiCall()
    }

    private fun doApiCall() {
        // Clearing first means a failed request leaves no stale widgets for a later top-saheli
        // merge to build on.
        localWidgets.clear()
        viewModel.getHallOfFamedData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeaderboardHallOfFameBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rvHallOfFame?.adapter = adapter
    }

    private fun handleViewState(viewState: ViewState) {
        binding?.let { binding ->
            when (viewState) {
                is ViewState.Loading -> {
                    if (viewState.loading) {
                        showLoader(binding.progressBar)
                    } else {
                        hideLoader(binding.progressBar)
                        // A finished load also hides the no-network layout. An Error emitted
                        // afterwards shows it again.
                        binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }
                is ViewState.Error -> {
                    if (viewState.networkError) {
                        showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                    } else
                        showToast(viewState.msg)
                }
                is ViewState.HallOfFameContent -> {
                    viewState.response.hallOfFameMainData?.hallOfFameWidgets?.let { data ->
                        localWidgets = data
                        // A fresh copy is submitted because ListAdapter ignores a list that is the
                        // same instance it already holds. This also keeps localWidgets separate
                        // from the adapter's list.
                        adapter.submitList(data.toMutableList())
                    }
                }
                is ViewState.ContentTopSaheli -> {
                    // Widgets of any other type pass through unchanged. For the top_saheli widget,
                    // a copy is built whose entities are the old ones plus the loaded ones, so 3
                    // shown and 5 loaded gives 8. If that widget's data or entity list is null, it
                    // stays null and nothing is added.
                    viewState.response.data?.hallOfFameEntities?.let { data ->
                        // Append the loaded entries to the "top_saheli" widget's list
                        adapter.submitList(
                            localWidgets.mapIndexed { _, item ->
                                item.takeIf { it.type != "top_saheli" }
                                    ?: item.copy(
                                        data = item.data?.copy(
                                            hallOfFameEntities = item.data?.hallOfFameEntities?.toMutableList()
                                                ?.apply {
                                                    addAll(data)
                                                })
                                    )
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun btnViewAllClick() {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "leaderboard_hall_of_fame_view_all_clicked")
        }
        // The result comes back as ViewState.ContentTopSaheli and is merged in handleViewState.
        viewModel.getLeaderboardTopSahelis()
    }

    override fun onSnapped(position: Int) {
        // Pauses playback whenever the pager settles, whatever the new position is.
        playerHelper.onPause()
    }

    override fun openProfile(memberId: String) {
        val bottomSheet = ProfileBottomSheetFragment.newInstance(memberId)
        // With no attached activity the sheet is not shown.
        activity?.supportFragmentManager?.let {
            bottomSheet.show(it, ProfileBottomSheetFragment::class.java.simpleName)
        }
    }

    override fun videoClicked(videoPosition: Int) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "leaderboard_hall_of_fame_video_testimonial_watched",
                mapOf(Pair("video_position", videoPosition))
            )
        }
    }
}
