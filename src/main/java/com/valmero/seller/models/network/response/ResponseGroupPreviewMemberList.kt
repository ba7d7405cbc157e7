/*
 * Pairs a non-null integer code with a block of group members.
 */
package com.valmero.seller.models.network.response

data class ResponseGroupPreviewMemberList(
    val code: Int,
    val data: MembersListBlock
)
