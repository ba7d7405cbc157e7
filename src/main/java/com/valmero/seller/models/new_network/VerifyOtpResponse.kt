/*
 * Holds the result of a one-time-code check: a numeric code, a token, a user id, optional
 * onboarding details and a list of tab ids.
 */
package com.valmero.seller.models.new_network

import java.util.ArrayList

/**
 * Only is_name_required has a default (false), so every other property must be passed when
 * constructing.
 */
data class VerifyOtpResponse(
    val code: Int,
    val token: String,
    val user_id: String,
    val reseller_name: String?,
    val onboarding_v5: Boolean?,
    val onboarding_v5_type: String?,
    val is_name_required: Boolean? = false,
    val tab_list : ArrayList<Int>
)
