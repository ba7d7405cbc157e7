/*
 * Holds a reseller's profile, short id, forwarding URL, forward call-to-action text and media, all
 * read from the named JSON keys and null when absent.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class ResellerData (
    @SerializedName("reseller_profile")
    val resellerProfile: ResellerProfile? = null,
    @SerializedName("short_id")
    val shortId: String? = null,
    @SerializedName("forwarding_url")
    val forwardingUrl: String? = null,
    @SerializedName("forward_cta")
    val forwardCta: String? = null,
    @SerializedName("reseller_media")
    val resellerMedia: SaheliMedia? = null,
)
