/*
 * Holds penalty text, a banner image address and a list of Penalty items; every field is nullable,
 * so callers must handle missing values.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class ResponseProfilePenaltyData(
    val penalty: String?,
    val penalty_banner_url: String?,
    val penalty_image_list: ArrayList<Penalty>?,
)
