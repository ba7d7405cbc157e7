/*
 * Pairs a nullable bonus image URL with a nullable type string.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class ProfileBonus(
    val image_url: String?,
    val type: String?
)
