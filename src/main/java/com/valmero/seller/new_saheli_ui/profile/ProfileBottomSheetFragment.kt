/*
 * Shows a seller's profile in a bottom sheet. The fragment reads a user id from its arguments and
 * asks ProfileViewModel to fetch the profile. It then renders each view state that the view
 * model's observable emits. The subscription starts in onCreate, so handleViewState reaches views
 * only through the nullable binding, and a state that arrives while the binding is null is
 * dropped. The fetch runs in onViewCreated and again on each retry tap.
 */
package com.valmero.seller.new_saheli_ui.profile

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.valmero.seller.R
import com.valmero.seller.base.BaseBottomSheetDialogFragment
import com.valmero.seller.databinding.FragmentProfileBottomSheetBinding
import com.valmero.seller.models.new_network.SaheliUserDetails
import com.valmero.seller.utils.setSafeOnClickListener

class ProfileBottomSheetFragment: BaseBottomSheetDialogFragment() {

    private var binding: FragmentProfileBottomSheetBinding? = null
    /**
     * Null when the fragment has no arguments, and then doApiCall sends no request.
     */
    private var user_id: String? = null
    /**
     * Lazy, so the fragment-scoped view model is created on first use, in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    private fun doApiCall() {
        user_id?.let {
            viewModel.getSaheliProfile(it)
        }
    }

    private fun handleViewState(viewState: ViewState?) {
        binding?.let {
            when (viewState) {
                is ViewState.Loading -> {

                    // When loading ends, the no-network layout is hidden too, so a retry that
                    // succeeds clears it.
                    if (viewState.loading) {
                        showLoader(it.progressBar)
                    } else {
                        hideLoader(it.progressBar)
                        it.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }

                is ViewState.Error -> {
                    // Network errors show the retry layout, while other errors show only a toast
                    // with the message.
                    if (viewState.networkError) {
                        showNoNetwork(it.layoutNoNetwork.layoutNetwork)
                    } else {
                        showToast(viewState.msg)
                    }
                }

                is ViewState.ContentSaheliProfile -> {
                    // Here `it` is the user details, shadowing the binding, and null data leaves
                    // the views unchanged.
                    viewState.responseGetSaheliProfile.saheliuserData?.userDetails?.let {
                        setUserData(it)
                    }
                }

                else -> {}
            }
        }
    }

    private fun setUserData(userDetails: SaheliUserDetails) {

        // Each image loads only when its URL is non-null, so a null URL keeps what the layout
        // already shows.
        userDetails.profilePicUrl?.let {
            binding?.ivProfilePic?.let { iv ->
                Glide.with(requireContext()).load(it)
                    .into(iv)
            }
        }

        userDetails.badgeUrl?.let {
            binding?.ivBadge?.let { iv ->
                Glide.with(requireContext()).load(it).into(iv)
            }
        }

        userDetails.backgroundUrl?.let {
            binding?.ivCover?.let { iv ->
                Glide.with(requireContext()).load(it).into(iv)
            }
        }

        // Profile picture border colour follows the user's level
        userDetails.userLevel?.let {
            // Matching is exact and case-sensitive, so any other level keeps the stroke colour set
            // in the layout.
            if (it.isNotBlank()) {
                when (it) {
                    "silver" -> {
                        binding?.ivProfilePic?.setStrokeColorResource(R.color.silver_saheli)
                    }

                    "gold" ->
                        binding?.ivProfilePic?.setStrokeColorResource(R.color.gold_saheli)

                    "platinum" -> {
                        binding?.ivProfilePic?.setStrokeColorResource(R.color.platinum_saheli)
                    }
                }
            }
        }

        binding?.tvUserName?.text = userDetails.userName
        binding?.tvUserLevel?.text = userDetails.userTypeLabel

        binding?.tvWhatsapp?.text = userDetails.whatsappCtaLabel
        // The listener captures this userDetails, and each later profile response binds it again
        // with the new data.
        binding?.llWhatsapp?.setSafeOnClickListener {
            openWhatsapp(userDetails.whatsappChatLink)
        }

        // The call button and its divider appear only for a non-blank number, and a null or blank
        // one hides both.
        if (!userDetails.callContactNumber.isNullOrBlank()) {
            binding?.llCall?.visibility = View.VISIBLE
            binding?.vwContactVertical?.visibility = View.VISIBLE
            binding?.tvCall?.text = userDetails.callCtaLabel
            binding?.llCall?.setSafeOnClickListener {
                userDetails.callContactNumber?.let {
                    call(it)
                }
            }
        } else {
            binding?.llCall?.visibility = View.GONE
            binding?.vwContactVertical?.visibility = View.GONE
        }

        // The first entity fills the customers row and the second fills the earnings row, and a
        // missing entry sets null text.
        binding?.tvCustomers?.text = userDetails.entities?.getOrNull(0)?.name
        binding?.tvCustomerValue?.text = userDetails.entities?.getOrNull(0)?.value
        binding?.tvEarnings?.text = userDetails.entities?.getOrNull(1)?.name
        binding?.tvEarningValue?.text = userDetails.entities?.getOrNull(1)?.value

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            user_id = it.getString(USER_ID)
        }

        isHideableSet = true

        // The subscription is made before any view exists, so states are handled as they come and
        // touch views only through the binding.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProfileBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts once the binding exists, so its states can update the views.
        doApiCall()
        binding?.layoutNoNetwork?.btnRetry?.setSafeOnClickListener {
            doApiCall()
        }
    }

    companion object {

        private const val USER_ID = "USER_ID"


        /**
         * Stores the id under USER_ID for onCreate to read back, including when the system
         * recreates the fragment from its arguments.
         */
        fun newInstance(user_id: String): ProfileBottomSheetFragment {
            val frag = ProfileBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, user_id)
            frag.arguments = bundle
            return frag
        }
    }
}
