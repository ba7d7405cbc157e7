/*
 * Holds paging data read from pg_no and has_more; pgNo stays a String and hasMore defaults to
 * null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Meta(

    @SerializedName("pg_no")
    val pgNo: String,

    @SerializedName("has_more")
    val hasMore: Boolean? = null)
