package com.valmero.seller.new_saheli_ui.navigation.team

import com.valmero.seller.models.new_network.WhatsappShare

/**
 * Callbacks from the team screens. The source string passed to openProfile tags which section
 * started the navigation.
 */
interface TeamListener {
    fun openVideo(url: String)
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
        action: String,
        title: String,
        subtitle: String?,
        confirmText: String? = null,
        memberId: String? = null
    )

    fun onboardingDone(type:String,onboardingMessage: String,whatsappMessage: String)
    fun confirmTeamClick(teamId: String?,membersCount: String?)
    fun callMember(phone: String?=null)
    fun onBoardingWithMessageShare(type:String,onboardingMessage: String?=null,whatsappShareText:String?=null,applink:String?=null)

}
