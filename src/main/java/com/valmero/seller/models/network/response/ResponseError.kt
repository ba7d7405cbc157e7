/*
 * Holds an error code string read from the response's "code" key.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("code")
    val code: String? = null
)
