package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so any may be omitted; shareStatus entries may
 * also be null.
 */
data class Status(
        @b_2("deadline_label")
        val deadlineLabel: String? = null,
        @b_2("share_status")
        var shareStatus: MutableList<Boolean?>? = null,
        @b_2("shared_count")
        var sharedCount: String? = null,
        @b_2("share_color")
        val shareColor: String? = null

)
