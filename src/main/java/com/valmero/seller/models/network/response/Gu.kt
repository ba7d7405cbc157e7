/*
 * Holds a nested Web object, an id read from the _id key and a deal share message; only the
 * message has no default.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Gu(
        @SerializedName("web")
    val web: Web? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("dealShareMsg")
    val dealShareMsg: String

)
