/*
 * Shows a profile bonus screen with a total, a banner image and a list of bonus images. The
 * fragment subscribes to a ProfileLevel7ViewModel state stream in onCreate, asks for bonus data on
 * every onStart, and draws loading and content states in handleViewState. A tap on a bonus image
 * comes back through ProfileBonusImagesListener and opens ProfileLevel7SubActivity for that
 * image's type.
 */
package com.valmero.seller.ui.home.level_7_profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.valmero.seller.R
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.clevertap.android.sdk.CleverTapAPI

import kotlinx.android.synthetic.main.fragment_profile_bonus.*
import io.reactivex.internal.functions.Functions

class ProfileBonusFragment : BaseFragment(), ProfileBonusImagesListener {

    private lateinit var viewModel: ProfileLevel7ViewModel
    private var contextInternal: Context? = null
    private lateinit var adapter: ProfileBonusImagesAdapter

    lateinit var prefs: ValmeRoSharedPreferences

    private lateinit var cleverTapApi: CleverTapAPI

    companion object {
        fun newInstance(): ProfileBonusFragment {
            val fragment = ProfileBonusFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only Loading and ContentBonus states are handled, and all other states are ignored. A
     * ContentBonus with null data leaves the views as they were. The banner and the list are
     * replaced only when their fields are non-null.
     */
    private fun handleViewState(state: ViewState) {
        if (state is ViewState.Loading) {
            if (state.loading) {
                showLoader(progressBar)
            } else {
                hideLoader(progressBar)
            }
        } else if (state is ViewState.ContentBonus) {
            val data = state.profileBonus.data
            if (data != null) {
                tvTotalBonus.text = data.bonus
                data.bonus_banner_url?.let { setOriginalImageToImageView(it, ivBanner) }
                data.bonus_image_list?.let { adapter.bonusList = it }
            }
        }
    }

    override fun onAttach(context: Context) {
        contextInternal = context
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cleverTapApi = getCleverTapInstance()!!
        viewModel = ProfileLevel7ViewModel()
        prefs = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(requireContext())
        // The adapter must be created before the subscription below. A ContentBonus state writes
        // adapter.bonusList, and reading a lateinit property before it is assigned throws.
        adapter = ProfileBonusImagesAdapter(requireContext(), screenwidth, this)
        // Errors from the stream are not handled here. They go to RxJava's missing-error-handler
        // consumer.
        disposable.add(viewModel.getViewStateObservable().subscribe({ state ->
            this.handleViewState(state)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_bonus, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The data is requested on every start, so coming back to the screen reloads the bonus
        // data.
        viewModel.getBonusData("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvBonus.adapter = adapter
        rvBonus.isNestedScrollingEnabled = false
    }

    override fun onClickOfBonusImage(type: String) {
        // When the fragment is detached, context is null and the tap is dropped.
        context?.let { startActivity(ProfileLevel7SubActivity.createIntent(it, type)) }
    }
}
