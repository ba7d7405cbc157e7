/*
 * Gson-mapped paging info that reads page_no into pageNo and has_more into hasMore, both nullable.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class SapV5Meta(
        @SerializedName("page_no")
        val pageNo: Int? = 0,
        @SerializedName("has_more")
        val hasMore: Boolean? = null
)
