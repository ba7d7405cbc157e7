package com.valmero.seller.new_saheli_ui.navigation.team

import com.valmero.seller.models.new_network.ChangeTeamName
import com.valmero.seller.models.new_network.ChangeTeamStatus

/**
 * Callbacks raised by the team screen adapters. The default values here apply to every
 * implementation, because an override cannot redeclare them.
 */
interface ManageTeamListener {
    fun onBack()
    fun changeGroupName(changeTeamName: ChangeTeamName)
    fun changeGroupStatus(changeTeamStatus: ChangeTeamStatus)
    fun onBoardMember(
        memberName: String,
        label: String? = null,
        role: String?,
        phoneNumber: String
    )
    fun removeMemberFromGroup(
        memberName: String,
        label: String,
        role: String? = null,
        phoneNumber: String? = null,
        message: String? = null
    )
    fun whatsappMember(phoneNumber: String? = null)
    fun callMember(phoneNumber: String? = null)
}
