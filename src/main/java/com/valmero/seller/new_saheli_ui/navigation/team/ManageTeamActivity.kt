/*
 * Shows the seller's team as a list and handles actions on its members. onCreate subscribes to the
 * view model's state stream, attaches the adapter and requests the team data. handleViewState then
 * sends each state to the loader, the no-network layout, a toast or the list. The adapter calls
 * back through ManageTeamListener, and those callbacks log CleverTap events, start a call or
 * WhatsApp, or open the remove-member or change-name overlay. Those overlays send requests back to
 * the view model. The states that end loading, report an error or deliver data all hide both
 * overlays.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.valmero.seller.base.BaseActivity
import com.valmero.seller.databinding.ActivityManageTeamBinding
import com.valmero.seller.models.new_network.ChangeTeamName
import com.valmero.seller.models.new_network.ChangeTeamStatus
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.models.new_network.RequestSetTeamData
import com.valmero.seller.utils.CleverTapUtils
import com.valmero.seller.utils.setSafeOnClickListener

class ManageTeamActivity : BaseActivity(), ManageTeamListener {

    private lateinit var binding: ActivityManageTeamBinding
    /**
     * The view model is created lazily, on the first access in onCreate, when the state stream is
     * subscribed.
     */
    private val viewModel: TeamViewModel by lazy { ViewModelProvider(this).get(TeamViewModel::class.java) }
    /**
     * The activity is passed as both the context and the ManageTeamListener, so row actions come
     * back to the override methods below.
     */
    private val adapter: ManageTeamAdapter by lazy { ManageTeamAdapter(this, this) }
    /**
     * Set from the response, or 0 when it is missing. It is read only for the analytics count.
     */
    private var teamSize: Int = 0
    /**
     * Makes the opened event fire for the first content state only, not for later content states
     * such as one after a retry.
     */
    private var isFirstTime = true


    /**
     * Both the initial load and the no-network retry button use this request.
     */
    private fun doApiCall() {
        viewModel.getManageTeam()
    }

    private fun handleViewState(state: TeamViewModel.ViewState) {
        when (state) {
            is TeamViewModel.ViewState.Loading -> {
                // When loading ends, the loader, both overlays and the no-network layout are all
                // hidden. A later successful or failed state then decides what is shown.
                if (state.loading)
                    showLoader(binding.progressBar)
                else {
                    hideLoader(binding.progressBar)
                    binding.clRemoveMember.visibility = View.GONE
                    binding.clChangeName.visibility = View.GONE
                    binding.layoutNoNetwork.layoutNetwork.visibility = View.GONE

                }
            }

            is TeamViewModel.ViewState.Error -> {
                // A network error shows the offline layout, whose retry button calls doApiCall
                // again. Any other error only shows its message as a toast.
                if (state.networkError) {
                    binding.clRemoveMember.visibility = View.GONE
                    binding.clChangeName.visibility = View.GONE
                    showNoNetwork(binding.layoutNoNetwork.layoutNetwork)
                } else {
                    binding.clRemoveMember.visibility = View.GONE
                    binding.clChangeName.visibility = View.GONE
                    showToast(state.msg)
                }


            }

            is TeamViewModel.ViewState.ContentManageTeam -> {
                // A response with null data is ignored, so the previous list and overlay state
                // stay as they were.
                state.responseTeam.data?.let {
                    teamSize = it.teamSize ?: 0

                    if (isFirstTime) {
                        isFirstTime = false
                        var map = mutableMapOf<String, Any?>()
                        map["team_members_count"] = teamSize
                        CleverTapUtils.pushEvent(
                            cleverTapDefaultInstance,
                            "team_page_manage_team_opened",
                            map
                        )
                    }

                    binding.clRemoveMember.visibility = View.GONE
                    binding.clChangeName.visibility = View.GONE
                    binding.rvManageTeam.visibility = View.VISIBLE
                    // toList hands the adapter a new list instance rather than the response's own
                    // collection.
                    adapter.submitList(it.teamWidgets?.toList())

                }


            }
            else -> {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageTeamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The subscription is made before the first doApiCall, so handleViewState is already
        // attached when the request starts.
        disposable.add(viewModel.viewStateObservable.subscribe { handleViewState(it) })
        binding.rvManageTeam.adapter = adapter
        binding.layoutNoNetwork.btnRetry.setSafeOnClickListener {
            doApiCall()
        }

        doApiCall()


    }

    /**
     * Saving the contact runs only when a name is present. Any exception from it is swallowed, so
     * WhatsApp still opens and the onboarding request is still sent with action "onboard".
     */
    override fun onBoardMember(memberRequestId: String, shareLink: String?, name: String?, memberNumber: String) {
        if (name != null) {
            try {
                addContactWithExistingNumber(name, memberNumber,null,null,null,null,null, memberNumber)
            } catch (e: Exception) {
            }
        }
        openWhatsapp(shareLink)
        viewModel.memberOnboardingDone(true, RequestOnboarding("onboard", memberRequestId))

    }

    override fun onBack() {

        onBackPressed()
    }

    /**
     * The event is logged even when the number is null, but the call is only placed for a non-null
     * number.
     */
    override fun callMember(number: String?) {
        var map = mutableMapOf<String, Any?>()
        map["type"] = "call"
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "team_page_manage_team_silver_contact_clicked",
            map
        )

        number?.let { call(it) }
    }

    override fun whatsappMember(shareLink: String?) {
        var map = mutableMapOf<String, Any?>()
        map["type"] = "whatsapp"
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "team_page_manage_team_silver_contact_clicked",
            map
        )
        openWhatsapp(shareLink)
    }

    /**
     * Shows the removal overlay with the given text. Tapping its background or the cross hides it.
     * Tapping tvRemove sends the request with source "manage_team". That handler does not hide the
     * overlay itself; the next handled state does.
     */
    override fun removeMemberFromGroup(
        removeText: String,
        memberId: String,
        teamId: String?,
        teamName: String?,
        addedBy: String?
    ) {
        var map = mutableMapOf<String, Any?>()
        map["team_id"] = teamId
        map["team_name"] = teamName
        map["added_by"] = addedBy
        CleverTapUtils.pushEvent(
            cleverTapDefaultInstance,
            "team_page_remove_member_clicked",
            map
        )
        binding.clRemoveMember.setSafeOnClickListener {
            binding.clRemoveMember.visibility = View.GONE

        }
        binding.clRemoveMember.visibility = View.VISIBLE
        binding.tvRemove.text = removeText
        binding.tvRemove.setSafeOnClickListener {
            viewModel.removeMember(
                false,
                RequestRemoveMember(teamId, memberId, "manage_team")
            )
        }

        binding.ivCross.setSafeOnClickListener {
            binding.clRemoveMember.visibility = View.GONE

        }
    }

    /**
     * The listeners are rebound on every open, so Save always uses this call's teamId. The text
     * field is not cleared, so it keeps whatever was typed last time.
     */
    override fun changeGroupName(changeTeamName: ChangeTeamName) {
        binding.clChangeName.visibility = View.VISIBLE

        binding.tvTeamName.text = changeTeamName.teamNameTitle
        binding.btnSave.text = changeTeamName.btnSaveCta
        binding.tvCancel.text = changeTeamName.cancel

        binding.btnSave.setSafeOnClickListener {
           binding.etTeamName.text?.toString()?.let {
                   // An empty entry does nothing and leaves the overlay open. A non-empty one
                   // closes it, logs the new name and sends it as the name field.
                   if (it.isNotEmpty()){
                       hideKeyboard(this)
                       binding.clChangeName.visibility = View.GONE
                       CleverTapUtils.pushEvent(cleverTapDefaultInstance,"team_name_edited", mapOf("team_id" to changeTeamName.teamId,"team_name" to it))
                       viewModel.setTeamName(false, RequestSetTeamData(changeTeamName.teamId,it,null))

                   }

           }

        }

        binding.tvCancel.setSafeOnClickListener {
            hideKeyboard(this)
            binding.clChangeName.visibility = View.GONE

        }
    }

    /**
     * Reuses the change-name overlay and its text field. The entered text goes into the third
     * field of RequestSetTeamData with the name left null, and is sent through setTeamName.
     */
    override fun changeGroupStatus(changeTeamStatus: ChangeTeamStatus) {
        binding.clChangeName.visibility = View.VISIBLE

        // Tapping the overlay background dismisses it. This listener stays attached after the
        // overlay closes.
        binding.clChangeName.setSafeOnClickListener {
            binding.clChangeName.visibility = View.GONE

        }

        binding.tvTeamName.text = changeTeamStatus.teamStatusTitle
        binding.btnSave.text = changeTeamStatus.btnSaveCta
        binding.tvCancel.text = changeTeamStatus.cancel

        binding.btnSave.setSafeOnClickListener {
            binding.etTeamName.text?.toString()?.let {
                if (it.isNotEmpty()){
                    hideKeyboard(this)
                    binding.clChangeName.visibility = View.GONE
                    viewModel.setTeamName(false, RequestSetTeamData(changeTeamStatus.teamId,null,it))

                }

            }

        }

        binding.tvCancel.setSafeOnClickListener {
            hideKeyboard(this)
            binding.clChangeName.visibility = View.GONE

        }
    }


    companion object {
        /**
         * Builds the explicit intent that callers use to open this screen.
         */
        fun createIntent(ctx: Context): Intent = Intent(ctx, ManageTeamActivity::class.java)
    }
}
