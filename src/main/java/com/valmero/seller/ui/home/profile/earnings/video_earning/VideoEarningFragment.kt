/*
 * Shows the payable video earnings amount. In onCreate the fragment subscribes to the view model's
 * state stream, and in onViewCreated it starts the fetch. Each state it receives toggles the
 * loader, shows the no-network layout or a toast, or fills in tvPayableAmount. Both Disposables go
 * into the base fragment's disposable container.
 */
package com.valmero.seller.ui.home.profile.earnings.video_earning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI

class VideoEarningFragment : BaseFragment() {

    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var cleverTapApi: CleverTapAPI

    private lateinit var viewModel: VideoEarningsViewModel
    private lateinit var contextInternal: Context

    /**
     * Turns each state into view changes. Every lookup goes through view?, so a state that arrives
     * while the view is null changes nothing. One such case is the Unknown state that is replayed
     * when the fragment subscribes in onCreate.
     */
    private fun handleViewState(viewState: ViewState?) {
        when (viewState) {
            is ViewState.Loading -> {
                // Loading(false) also hides the no-network layout, so a later successful load
                // clears an earlier network error.
                if (viewState.loading) {
                    (activity as BaseActivity).showLoader(view?.findViewById(R.id.progressBar))
                } else {
                    view?.findViewById<View>(R.id.layoutNoNetworkVE)?.visibility = View.GONE
                    (activity as BaseActivity).hideLoader(view?.findViewById(R.id.progressBar))
                }
            }
            is ViewState.Content -> {
                // The amount is only shown once content has arrived.
                view?.findViewById<TextView>(R.id.tvPayableAmount)?.apply {
                    visibility = View.VISIBLE
                }
                view?.findViewById<View>(R.id.layoutNoNetworkVE)?.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tvPayableAmount)?.apply {
                    // Formats payable_amount using the rs_price_float string resource, which needs
                    // contextInternal from onAttach.
                    text = String.format(
                        contextInternal.getString(R.string.rs_price_float),
                        viewState.videosEarningResponse.media_payment.payable_amount
                    )
                }
            }
            is ViewState.Error -> {
                // The view model sets networkError only for UnknownHostException. That case shows
                // the no-network layout, and every other error shows its message as a toast.
                if (viewState.networkError) {
                    showNoNetwork()
                } else {
                    showToast(viewState.msg)
                }
            }
            else -> {}
        }
    }

    private fun showNoNetwork() {
        view?.findViewById<View>(R.id.layoutNoNetworkVE)?.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        // Stored before super.onAttach so getString in handleViewState has a context whenever a
        // Content state arrives.
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the base fragment returns no instance.
        cleverTapApi = getCleverTapInstance()!!
        viewModel = VideoEarningsViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // Subscribing here, before the fetch in onViewCreated, means no state from the request is
        // missed. The relay immediately replays its latest value.
        disposable.add(viewModel.viewStateObservable.subscribe(::handleViewState))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_videos_earning, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each read of this property issues a new request. Adding it to the container ties its
        // cancellation to that container.
        disposable.add(viewModel.videosEarningResponse)
    }
}
