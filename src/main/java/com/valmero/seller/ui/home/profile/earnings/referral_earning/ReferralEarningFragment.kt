/*
 * Loads and shows the seller's referral payments. The fragment subscribes to its view model's
 * state stream in onCreate, creates the list adapter once the view exists, and only then asks the
 * view model to fetch. Each emitted state then toggles the loader, the no-network layout, the
 * empty label or the list. Both subscriptions are added to disposable.
 */
package com.valmero.seller.ui.home.profile.earnings.referral_earning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import kotlinx.android.synthetic.main.fragment_referral_earning.*

class ReferralEarningFragment : BaseFragment() {

    private lateinit var adapter: ReferralEarningAdapter
    lateinit var prefs: ValmeRoSharedPreferences
    private lateinit var contextInternal: Context
    private lateinit var cleverTapApi: CleverTapAPI
    private lateinit var viewModel: ReferralEarningViewModel

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws a null-pointer exception if no CleverTap instance is available.
        cleverTapApi = getCleverTapInstance()!!
        viewModel = ReferralEarningViewModel()
        prefs =
            InstanceProviderDefinition.Companion.provideValmeroSharedPreferenceInstance(requireContext())

        // Subscribing before the views exist works because the relay immediately replays Unknown,
        // which handleViewState ignores. States that touch views only arrive after onViewCreated
        // starts the request.
        disposable.add(viewModel.viewStateObservable.subscribe { handleViewState(it) })
    }

    private fun handleViewState(state: ViewState?) {
        when (state) {
            is ViewState.Loading -> {
                // A finished load also hides the no-network layout. If the request failed on an
                // unknown host, the Error state that follows shows that layout again.
                if (state.loading) {
                    (activity as BaseActivity).showLoader(progressBar)
                }else{
                    layoutNoNetworkRE.visibility = View.GONE
                    (activity as BaseActivity).hideLoader(progressBar)
                }
            }
            is ViewState.Content -> {
                layoutNoNetworkRE.visibility = View.GONE
                // A null or empty payment list shows the empty label in place of the list, and the
                // adapter keeps whatever rows it already had.
                state.referralEarningResponse?.let { referralEarningResponse ->
                    if (!referralEarningResponse.referral_payment.isNullOrEmpty()){
                        rcv_referral_earning.visibility = View.VISIBLE
                        tv_no_referral_earning_label.visibility = View.GONE
                        adapter.referralEarningSummary = referralEarningResponse.referral_payment
                    }else {
                        tv_no_referral_earning_label.visibility = View.VISIBLE
                        rcv_referral_earning.visibility = View.GONE
                    }
                }
            }
            is ViewState.Error -> {
                if (state.networkError){
                    showNoNetwork()
                }else{
                    showToast(state.msg)
                }
            }
            else -> {}
        }
    }

    private fun showNoNetwork() {
        layoutNoNetworkRE.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_referral_earning, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ReferralEarningAdapter(contextInternal)
        rcv_referral_earning.adapter = adapter
        rcv_referral_earning.layoutManager = LinearLayoutManager(context)
        // The adapter must already exist before this call, because a Content state assigns the
        // payment list to it.
        disposable.add(viewModel.getReferralEarningResponse())
    }
}
