/*
 * Wraps penalty data with a nullable integer code; both may be null.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class ResponseProfilePenalty(
    val code: Int?,
    val data: ResponseProfilePenaltyData?
)
