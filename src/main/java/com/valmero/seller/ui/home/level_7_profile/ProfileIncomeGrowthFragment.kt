/*
 * Shows the income growth screen for a seller's profile. onCreate builds a view model and a
 * level-list adapter, and subscribes handleViewState to the view model's state stream through the
 * inherited disposable container. onStart requests the data, so the resulting states arrive after
 * onViewCreated has set up the list. Those states either toggle the progress bar or fill in the
 * total earning, banner, level list and disclaimer. The adapter calls back into onPlayVideoClicked
 * to open the video screen, and the earnings button opens the profile screen.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.button.MaterialButton
import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.ui.home.profile.ProfileActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

class ProfileIncomeGrowthFragment : BaseFragment(), ProfileIncomeGrowthLevelAdapter.IncomeGrowthListener {
    private lateinit var contextInternal: Context
    private lateinit var viewModel: ProfileLevel7ViewModel


    private lateinit var adapter: ProfileIncomeGrowthLevelAdapter
    
    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var cleverTapApi: CleverTapAPI

    /**
     * Keeps the attaching context before the base class handles the attach.
     */
    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    companion object {
        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): ProfileIncomeGrowthFragment {
            val fragment = ProfileIncomeGrowthFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        viewModel = ProfileLevel7ViewModel()
        adapter = ProfileIncomeGrowthLevelAdapter(requireContext(), this)

        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())

        // The subscription starts before any view exists, so the content branch of handleViewState
        // depends on states arriving after onViewCreated, because requireView throws when there is
        // no view.
        disposable.add(
            viewModel.getViewStateObservable().subscribe(this::handleViewState)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_income_growth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rvIncomeGrowth = requireView().findViewById<RecyclerView>(R.id.rvIncomeGrowth)
        rvIncomeGrowth.adapter = adapter

        val btnViewMyEarnings = requireView().findViewById<MaterialButton>(R.id.btnViewMyEarning)

        btnViewMyEarnings.setOnClickListener {
            startActivity(ProfileActivity.createIntent(requireContext()))
        }
    }

    /**
     * Runs on every start, including a return from the profile or video screens, so the data is
     * fetched again each time.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getIncomeGrowthData()
    }
    ///////////////////////////////////////////////////////////////////////////
    // View State
    ///////////////////////////////////////////////////////////////////////////
    private fun handleViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                // The loading branch uses the nullable view, so it does nothing when no view is
                // present, unlike the content branch.
                if (viewState.loading) showLoader(view?.findViewById(R.id.progressBar))
                else hideLoader(view?.findViewById(R.id.progressBar))
            }
            
            is ViewState.ContentIncomeGrowth -> {
                // When data is null, the screen keeps whatever it showed before.
                viewState.incomeGrowth.data?.let {
                    requireView().findViewById<TextView>(R.id.tvTotalEarning).text = it.lifetime_earning
                    it.fixed_income_banner_url?.let { url ->
                        setOriginalImageToImageView(url, requireView().findViewById<ImageView>(R.id.ivBanner))
                    }
                    // A null levels list leaves the adapter's current list in place rather than
                    // clearing it.
                    it.levels?.let {
                        adapter.incomeGrowthList = it
                    }
                    // A null, empty or whitespace-only disclaimer hides the text view. Otherwise
                    // the view is made visible again, which matters if an earlier state had hidden
                    // it.
                    if (it.disclaimer.isNullOrBlank()) {
                        requireView().findViewById<TextView>(R.id.tvDisclaimer).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tvDisclaimer).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDisclaimer).text = it.disclaimer
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Receives a URL that the adapter has already checked is not null.
     */
    override fun onPlayVideoClicked(videoUrl: String) {
        startActivity(VideoActivity.createIntent(requireContext(), videoUrl))
    }
}
