package com.valmero.seller.models.network.response.onboarding

/**
 * The private group just made; its chat is opened by conversation_id.
 */
data class ResponseCreateGroup(
    val code: Int?,
    val data: CreateGroupData?
)

data class CreateGroupData(
    val conversation_id: String?
)
