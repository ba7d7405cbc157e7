/*
 * Reseller identity attached to a TV feed item: display name, id, contact number and image URLs.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which also gives Kotlin a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
data class TvFeedResellerProfile(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("reseller_id") val resellerId: String? = null,
    @SerializedName("contact_number") val contactNumber: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("preview_url") val previewUrl: String? = null
)
