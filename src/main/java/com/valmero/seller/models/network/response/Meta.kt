package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * pgNo is a String, not a number, and hasMore defaults to null.
 */
data class Meta(

    @b_2("pg_no")
    val pgNo: String,

    @b_2("has_more")
    val hasMore: Boolean? = null)
