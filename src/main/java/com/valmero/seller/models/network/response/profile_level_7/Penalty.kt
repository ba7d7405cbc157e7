/*
 * Holds a single nullable image URL for a penalty entry.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class Penalty(
    val image_url: String?
)
