/*
 * Paging metadata for a TV feed: whether earlier or later pages exist, plus an item count.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TvFeedMeta(
    @SerializedName("has_previous") val has_previous:Boolean?,
    @SerializedName("has_next") val has_next:Boolean?,
    @SerializedName("count") val count:Int?
)
