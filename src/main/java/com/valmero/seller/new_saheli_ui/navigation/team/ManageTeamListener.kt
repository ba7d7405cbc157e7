/*
 * Callbacks for team actions: ManageTeamAdapter calls onBack, changeGroupName and
 * changeGroupStatus from its header row, and hands this listener to the ManageTeamMemberAdapter of
 * each members row.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import com.valmero.seller.models.new_network.ChangeTeamName
import com.valmero.seller.models.new_network.ChangeTeamStatus

interface ManageTeamListener {
    fun onBack()
    fun changeGroupName(changeTeamName: ChangeTeamName)
    fun changeGroupStatus(changeTeamStatus: ChangeTeamStatus)
    fun onBoardMember(
        memberRequestId: String,
        shareLink: String? = null,
        name: String?,
        memberNumber: String
    )
    fun removeMemberFromGroup(
        removeText: String,
        memberId: String,
        teamId: String? = null,
        teamName: String? = null,
        addedBy: String? = null
    )
    fun whatsappMember(shareLink: String? = null)
    fun callMember(number: String? = null)
}
