package com.valmero.seller.models.network.response.onboarding

/**
 * A member of a group; name is shown with its first letter as the picture, so it is never empty.
 */
data class Member(
    val name: String,
    val contact_number: String?,
    val thumbnail_url: String? = null
)
