/*
 * Shows the profile page as a list of widgets in a RecyclerView, and acts on the widget taps
 * reported through ProfileListener. onCreate builds the adapter, subscribes to the view model's
 * state stream and requests the page data. Each state goes to handleViewState, which toggles the
 * loader and the no-network layout, shows error toasts, or hands the widget list to the adapter.
 * The binding exists only between onCreateView and onDestroyView, so states that arrive outside
 * that window are dropped. The page is fetched again on retry and when the settings screen returns
 * RESULT_OK.
 */
package com.valmero.seller.new_saheli_ui.profile

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CleverTapAPI
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentSelfProfileBinding
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.help.NewHelpActivity
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.new_saheli_ui.store.SaheliStoreActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.RecyclerViewAbler
import com.valmero.seller.utils.setSafeOnClickListener

class ProfileFragment : BaseFragment(), ProfileListener {
    /**
     * Created lazily on first access, so ViewModelProvider runs only after the fragment exists; it
     * is scoped to this fragment and outlives configuration changes.
     */
    private val viewModel: ProfileViewModel by lazy { ViewModelProvider(this).get(ProfileViewModel::class.java) }
    private lateinit var adapter: ProfileTabAdapter
    private var cleverTapApi: CleverTapAPI? = null
    val disabler = RecyclerViewAbler(true)
    private var data: Uri? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null check, so
     * states emitted while no view exists are ignored.
     */
    var binding: FragmentSelfProfileBinding? = null

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started; only RESULT_OK from the launched screen triggers a reload.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                doApiCall()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // Created once per fragment instance rather than per view, so it survives view recreation
        // and keeps its last list until it is reattached in onViewCreated.
        adapter = ProfileTabAdapter(requireContext(), this@ProfileFragment)
        // States can arrive before onCreateView has set binding; handleViewState drops them in
        // that case.
        disposable.add(viewModel.viewStateObservable.subscribe {
            handleViewState(it)
        })
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it, "profile_page_opened", mapOf(
                    "source" to "onBoarding page"
                )
            )
        }
        // Fetching here rather than in onViewCreated means a view recreated from the back stack
        // does not refetch.
        doApiCall()
    }


    private fun handleViewState(state: ViewState) {
        binding?.let { binding ->
            when (state) {
                is ViewState.Loading -> {
                    if (state.loading) {
                        showLoader(binding.progressBar)
                    } else {
                        hideLoader(binding.progressBar)
                        // Hiding the no-network layout once loading ends clears it after a
                        // successful retry; a later network Error shows it again.
                        binding.layoutNoNetwork.root.visibility = View.GONE
                    }
                }

                is ViewState.Error -> {
                    if (state.networkError) {
                        showNoNetwork()
                    } else {
                        showToast(state.msg)
                    }
                }

                is ViewState.ContentProfilePageData -> {
                    // A null profilePageData leaves the adapter untouched, and userType changes
                    // only when userLevel is present, so a missing level keeps the previous value.
                    state.responseProfilePage.profilePageData?.let { res ->
                        adapter.submitList(res.widgets?.toList())
                        res.userLevel?.let {
                            adapter.userType = it
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun showNoNetwork() {
        binding?.layoutNoNetwork?.root?.visibility = View.VISIBLE
    }

    fun doApiCall(){
        viewModel.getProfilePageData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentSelfProfileBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.rvProfile.adapter = adapter
            binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the RecyclerView drop its hold on the adapter, which
        // lives on with the fragment.
        binding?.rvProfile?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun helpClicked() {
        startActivity(NewHelpActivity.createIntent(requireContext()))
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    override fun shareVCClicked(whatsappShare: WhatsappShare) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it, "vc_share_clicked", mapOf(
                    "source" to "profile page"
                )
            )
        }
        (activity as BaseActivity).onGeneralIntentWhatsappShare(whatsappShare,"")

    }

    /**
     * Logs the click, then delegates navigation to the host, which must be a NewHomeActivity or
     * the cast throws.
     */
    override fun teamClicked() {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it, "profile_page_team_widget_clicked",
                hashMapOf<String, Any>()
            )
        }
        (activity as NewHomeActivity).handleNavigation(1)
    }

    override fun rewardClicked() {
        startActivity(SaheliStoreActivity.createIntent(requireContext(),"profile"))
    }


    /**
     * Started through resultLauncher so that a RESULT_OK from the settings screen reloads the
     * profile page.
     */
    override fun settingsClicked() {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it, "profile_settings_opened", mapOf(
                    "source" to "onBoarding page"
                )
            )
        }
        val intent = ProfileSettingsActivity.createIntent(requireContext())
        resultLauncher.launch(intent)
    }

    override fun profileShareClicked(type: String, text: String?) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it, "profile_page_invite_your_friends_clicked",
                mapOf("source" to "onBoarding page")
            )
        }
        // Only "copy" and "whatsapp" lead to an action; any other type just logs the event.
        if (type == "copy") {
            // With no context the clipboard is null, so nothing is copied. A null text still sets
            // a clip but shows no toast.
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("ShopSeller", text)
            clipboard?.setPrimaryClip(clip)
            text?.let { showToast(text) }
        } else if (type == "whatsapp") {
            text?.let {
                (activity as BaseActivity).shareProductOnWhatsApp(it)
            }
        }
    }


}
