/*
 * Shows a seller's team screen. In onCreate it subscribes to the view model's state stream and
 * requests the team, then draws each loading, error or content state into the bound views. A
 * content state fills the list adapter and stores the team size for analytics. After a delay it
 * asks the adapter to show a walkthrough on the team header row. The fragment is also the
 * adapter's listener: it turns row actions into analytics events, contact saves, WhatsApp or video
 * intents, a profile sheet, and view model requests for onboarding, removal and team naming.
 * States that arrive while binding is null are ignored.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.valmero.seller.R
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.base.BaseFragment
import com.valmero.seller.databinding.FragmentTeamBinding
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.models.new_network.RequestSetTeamData
import com.valmero.seller.models.new_network.WhatsappShare
import com.valmero.seller.new_saheli_ui.profile.ProfileBottomSheetFragment
import com.valmero.seller.ui.VideoActivity
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class TeamFragment : BaseFragment(), TeamListener {

    /**
     * Set in onCreateView; every handler reaches views through a null check, so it does nothing
     * when no view exists.
     */
    private var binding: FragmentTeamBinding? = null
    /**
     * Holds the teamSize from the last content state (0 if absent) and is sent with several
     * analytics events.
     */
    private var teamSize = 0

    companion object {
        fun newInstance(): TeamFragment = TeamFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, and it is created on first
     * use.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(TeamViewModel::class.java)
    }
    private lateinit var adapter: TeamAdapter
    /**
     * Row position of the team header in the current widget list; -1 means there is none.
     */
    private var teamHeaderIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // The adapter is built before any view exists so onViewCreated can attach it to rvTeam;
        // the fragment itself is the adapter's listener.
        adapter = TeamAdapter(requireContext(), this)

        // The subscription is held in the base fragment's disposable and is made before doApiCall,
        // so the states of the first request are observed.
        disposable.add(viewModel.viewStateObservable.subscribe(::handleViewState))
        doApiCall()
    }

    private fun doApiCall() {
        viewModel.getTeam()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=FragmentTeamBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvTeam.adapter = adapter
            // Retry repeats the same team load.
            layoutNoNetwork.btnRetry.setSafeOnClickListener {
                doApiCall()
            }
        }
    }

    private fun handleViewState(viewState: TeamViewModel.ViewState){
        binding?.let {binding->
            when(viewState){
                is TeamViewModel.ViewState.Loading->{
                    // While loading, the list and the remove panel are hidden. When loading ends,
                    // only the loader and the no-network layout are hidden; the list becomes
                    // visible again only through a content state.
                    if(viewState.loading){
                        binding.clRemoveMember.visibility = View.GONE
                        binding.rvTeam.visibility = View.GONE
                        showLoader(binding.progressBar)
                    }else{
                        binding.clRemoveMember.visibility = View.GONE
                        hideLoader(binding.progressBar)
                        binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE
                    }
                }
                is TeamViewModel.ViewState.Error->{
                    // A network error shows the no-network layout with its retry button. Any other
                    // error only shows its message as a toast, and list visibility is left as it
                    // was.
                    if(viewState.networkError){
                        binding.clRemoveMember.visibility = View.GONE
                        showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                    }else{
                        binding.clRemoveMember.visibility = View.GONE
                        showToast(viewState.msg)
                    }
                }
                is TeamViewModel.ViewState.Content->{
                    val response= viewState.responseTeam
                    // A content state with null data changes nothing on screen.
                    response.data?.let { responseData ->
                        binding.clRemoveMember.visibility = View.GONE
                        binding.rvTeam.visibility = View.VISIBLE
                        teamSize = responseData.teamSize ?: 0
                        // The flag makes teams_page_opened fire only for the first content state
                        // that has data in this fragment instance, not on retries or reloads.
                        if (isFirstTime) {
                            isFirstTime = false
                            cleverTapDefaultInstance?.let {
                                CleverTapUtils.pushEvent(
                                    it,
                                    "teams_page_opened",
                                    mapOf("team_members_count" to teamSize)
                                )
                            }
                        }
                        // Ends as the last widget whose type contains "team_info". It is reset
                        // on every Content, so if no widget matches, it stays -1.
                        teamHeaderIndex = -1
                        // Example: widget types ["team_info", "member", "team_info_x"] give
                        // teamHeaderIndex 2.
                        responseData.teamWidgets?.forEachIndexed { index, teamBaseItem ->
                            if (teamBaseItem.type?.contains("team_info") == true) teamHeaderIndex = index
                        }
                        // toList passes the adapter a new list instance rather than the response's
                        // own list.
                        adapter.submitList(responseData.teamWidgets?.toList())
                        // Show the team header walkthrough after a short delay
                        Handler().postDelayed(
                            { adapter.showWalkthrough(teamHeaderIndex) },
                            2000
                        )
                    }
                }
                else -> {}
            }
        }
    }
    /**
     * Declared below its use but still set to true when the fragment is constructed.
     */
    private var isFirstTime: Boolean = true

    /**
     * isOnboarding only chooses the event name; both paths share the same WhatsApp call, which
     * requires the host to be a BaseActivity.
     */
    override fun inviteMembers(share: WhatsappShare, isOnboarding: Boolean) {
        if (isOnboarding)
            cleverTapDefaultInstance?.let {
                CleverTapUtils.pushEvent(it, "team_onboarding_invite_friends_clicked")
            }
        else
            cleverTapDefaultInstance?.let {
                CleverTapUtils.pushEvent(it, "invite_friends_clicked")
            }
        (activity as BaseActivity).onGeneralIntentWhatsappShare(share, null)
    }

    override fun onboardingDone(memberRequestId: String, contactDisplayName: String, memberNumber: String) {
        // A failure while saving the contact is swallowed, so the analytics event and the
        // onboarding request still go out.
        try {
            (activity as BaseActivity).addContactWithExistingNumber(
                contactDisplayName,
                memberNumber,
                existingMobileNumber = memberNumber
            )
        } catch (e: Exception) {
        }
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "team_page_new_member_onboarding_completed",
                mapOf("source" to "team_page", "team_members_count" to teamSize)
            )
        }
        // Reports status "done" for this member request.
        viewModel.memberOnboardingDone(true, RequestOnboarding("done", memberRequestId))
    }

    override fun openVideo(videoUrl: String) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "teams_page_watch_video_clicked")
        }
        startActivity(VideoActivity.createIntent(requireContext(), videoUrl))
    }

    override fun openWhatsAppGroup(url: String) {
        val whatsAppIntent = Intent(Intent.ACTION_VIEW)
        // The package restriction means only WhatsApp can handle the link. If it is missing, a
        // message says so.
        whatsAppIntent.setPackage(getString(R.string.whatsapp_package))
        whatsAppIntent.data = Uri.parse(url)
        try {
            startActivity(whatsAppIntent)
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.whatsapp_error)
        }
    }

    /**
     * The event is pushed even if there is no activity; in that case no sheet is shown.
     */
    override fun openProfile(memberId: String, source: String) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(
                it,
                "profile_preview_opened",
                mapOf("source" to source)
            )
        }
        // The sheet is tagged with its class's simple name on the activity's fragment manager.
        val dialogFragment = ProfileBottomSheetFragment.newInstance(memberId)
        activity?.supportFragmentManager?.run {
            dialogFragment.show(
                this,
                ProfileBottomSheetFragment::class.java.simpleName
            )
        }
    }


    /**
     * A null phone is ignored.
     */
    override fun callMember(phone: String?) {
        if (phone != null) {
            call(phone)
        }
    }

    /**
     * This only opens a confirmation panel. Removal is requested only when tvRemove is tapped. The
     * click listeners are replaced on each call, so the panel always acts on the latest member and
     * team. The panel is hidden by its background, by the cross, or by any later loading, error or
     * content state.
     */
    override fun removeMember(
        removeText: String,
        memberRequestId: String,
        teamId: String?,
        teamName: String?,
        addedBy: String?
    ) {
        binding?.let { binding ->
            cleverTapDefaultInstance?.let {
                CleverTapUtils.pushEvent(
                    it,
                    "team_page_remove_member_clicked",
                    mapOf("team_id" to teamId, "team_name" to teamName, "added_by" to addedBy)
                )
            }
            binding.clRemoveMember.setSafeOnClickListener {
                binding.clRemoveMember.visibility = View.GONE
            }
            binding.clRemoveMember.visibility = View.VISIBLE
            binding.tvRemove.text = removeText
            binding.tvRemove.setSafeOnClickListener {
                viewModel.removeMember(
                    true,
                    RequestRemoveMember(teamId, memberRequestId, "team_page")
                )
            }
            binding.ivCross.setSafeOnClickListener {
                binding.clRemoveMember.visibility = View.GONE
            }
        }


    }

    /**
     * Passes the chosen team name straight to the view model.
     */
    override fun confirmTeamClick(teamId: String?, teamName: String?) {
        viewModel.setTeamName(true, RequestSetTeamData(teamId, teamName))
    }

    /**
     * Unlike onboardingDone, the contact is saved only when a display name is given. The WhatsApp
     * link is opened before the "onboard" status is sent.
     */
    override fun onBoardingWithMessageShare(memberRequestId: String, waLink: String?, contactDisplayName: String?, memberNumber: String?) {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "team_page_new_member_onboard_clicked", mapOf("source" to "team_page", "team_members_count" to teamSize))
        }
        if (contactDisplayName != null) {
            try {
                (activity as BaseActivity).addContactWithExistingNumber(
                    contactDisplayName,
                    memberNumber,
                    existingMobileNumber = memberNumber
                )
            } catch (e: Exception) {
            }
        }
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "team_onboarding_initiated_manager", mapOf("source" to "team_page", "team_members_count" to teamSize))
        }
        openWhatsapp(waLink)
        viewModel.memberOnboardingDone(true, RequestOnboarding("onboard", memberRequestId))
    }

    /**
     * Logs the click, then opens the manage-team screen.
     */
    override fun openManageTeam() {
        cleverTapDefaultInstance?.let {
            CleverTapUtils.pushEvent(it, "team_page_manage_team_clicked")
        }
        startActivity(ManageTeamActivity.createIntent(requireContext()))
    }
}
