/*
 * Maps four snake_case JSON keys onto camelCase properties through Gson @SerializedName.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default; shareStatus and sharedCount are var, so they can be
 * reassigned after parsing.
 */
data class Status(
        @SerializedName("deadline_label")
        val deadlineLabel: String? = null,
        @SerializedName("share_status")
        var shareStatus: MutableList<Boolean?>? = null,
        @SerializedName("shared_count")
        var sharedCount: String? = null,
        @SerializedName("share_color")
        val shareColor: String? = null

)
