package com.valmero.seller.models.network.response.onboarding

/**
 * One page of the user's contacts as the server knows them, and the broadcast an SMS invite to
 * them is registered under.
 */
data class ResponseSmsShare(
    val code: Int?,
    val data: SmsShareData?
)

data class SmsShareData(
    val broadcast_id: String?,
    val contacts: List<FilteredContact>?,
    val page_no: Int?,
    val has_more: Boolean?
)
