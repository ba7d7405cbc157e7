/*
 * Callbacks through which the team list adapters hand user actions to the hosting screen. The
 * adapters here call only `openProfile` and `inviteMembers`.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import com.valmero.seller.models.new_network.WhatsappShare

interface TeamListener {
    fun openVideo(url: String)
    /**
     * In the adapters here, `source` is `"teams_page_member_list"` or
     * `"member_contribution_section"`, depending on which list the tap came from.
     */
    fun openProfile(
        memberId: String,
        source: String
    )

    fun inviteMembers(
        share: WhatsappShare,
        isAlreadyInGroup: Boolean
    )

    fun openWhatsAppGroup(url: String)
    fun openManageTeam()
    fun removeMember(
        removeText: String,
        memberRequestId: String,
        teamId: String?,
        teamName: String? = null,
        addedBy: String? = null
    )

    fun onboardingDone(memberRequestId:String,contactDisplayName: String,memberNumber: String)
    fun confirmTeamClick(teamId: String?,teamName: String?)
    fun callMember(phone: String?=null)
    fun onBoardingWithMessageShare(memberRequestId:String,waLink: String?=null,contactDisplayName:String?=null,memberNumber:String?=null)

}
