/*
 * Shows the weekly leaderboard list. The fragment subscribes to the view model's view-state stream
 * in onCreate, requests data once the view exists and again on each retry tap, and sends each
 * emitted state to the loader, the no-network layout, a toast or the list adapter. Row taps come
 * back through LeaderboardListener and open a profile bottom sheet for the tapped user.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentLeedboardWeekBinding
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class LeaderboardWeekFragment : BaseFragment(), LeaderboardListener {

    //region variables
    private var binding: FragmentLeedboardWeekBinding? = null
    /**
     * Lazy, so the fragment-scoped view model is first created by the subscription in onCreate and
     * then reused by doApiCall.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LeaderBoardViewModel::class.java) }
    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val adapter: LeaderboardWeekAdapter by lazy {
        LeaderboardWeekAdapter(requireContext(), this)
    }
    //endregion

    //region default functions
    companion object {
        /**
         * The bundle stays empty and nothing reads it, so every instance behaves the same.
         */
        fun newInstance() = LeaderboardWeekFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // The subscription starts before any view exists, so states emitted while binding is null
        // are dropped by handleViewState. It is kept in the inherited disposable container.
        disposable.add(
            viewModel.viewStateObservable.subscribe { viewState ->
                handleViewState(
                    viewState
                )
            }
        )
        // Nothing is pushed when the inherited instance is null; a recreated fragment pushes the
        // event again.
        cleverTapDefaultInstance?.apply {
            CleverTapUtils.pushEvent(this, "leaderboard_page_opened")
        }
    }
    //endregion

    //region onCreateView and onViewCreated methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeedboardWeekBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first request, so a Content state always has a list
        // to fill.
        binding?.rvWeekLeaderboard?.adapter = adapter
        // The retry button and the first load share one path, so a retry re-runs the same view
        // model request.
        binding?.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            doApiCall()
        }
        doApiCall()
    }
    //endregion

    //region custom functions

    private fun doApiCall() {
        viewModel.getLeaderBoardData()
    }

    private fun handleViewState(viewState: LeaderBoardViewModel.ViewState) {
        // A null binding means no view, so any state is ignored.
        binding?.let { binding ->
            when (viewState) {
                is LeaderBoardViewModel.ViewState.Loading -> {
                    if (viewState.loading) {
                        showLoader(binding.progressBar)
                    } else {
                        hideLoader(binding.progressBar)
                        // The no-network layout is hidden whenever loading ends, so a successful
                        // retry clears the error screen.
                        binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }
                is LeaderBoardViewModel.ViewState.Error -> {
                    if (viewState.networkError) {
                        showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                    } else {
                        showToast(viewState.msg)
                    }
                }
                is LeaderBoardViewModel.ViewState.Content -> {
                    // Null data or null widgets leave the current list as it is. The copy gives
                    // ListAdapter a new list instance, because submitting the same instance again
                    // does not trigger a diff.
                    viewState.response.leaderBoardData?.leaderboardWidgets?.apply {
                        adapter.submitList(this.toMutableList())
                    }
                }
                else -> {}
            }
        }
    }
    //endregion

    //region public functions
    override fun openProfilePage(userId: String) {
        val profileBottomSheetFragment =
            ProfileBottomSheetFragment.newInstance(userId)
        // With no attached activity there is no fragment manager, so the tap does nothing.
        activity?.apply {
            profileBottomSheetFragment.show(
                this.supportFragmentManager,
                ProfileBottomSheetFragment::class.java.simpleName
            )
        }
    }
    //endregion

}
