package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * One page of search results: the entities in data, the page number and whether more follow in
 * meta.
 */
data class ResponseSearchDetail(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("meta")
    val meta: Meta
)
