/*
 * One TV feed entry that joins a reseller profile, the product SKU, the reseller's media, and the
 * short link and call-to-action used to forward it.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TvFeedResellerVideos(
    @SerializedName("reseller_profile") val reseller_profile: TvFeedResellerProfile,
    @SerializedName("sku") val sku: TvFeedSku,
    @SerializedName("short_id") val short_id: String,
    @SerializedName("forwarding_url") val forwarding_url: String,
    @SerializedName("forward_cta") val forward_cta: String,
    @SerializedName("reseller_media") val reseller_media: TvFeedResellerMedia
)
