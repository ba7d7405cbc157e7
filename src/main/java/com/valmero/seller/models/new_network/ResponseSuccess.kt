/*
 * Plain Gson target for a response carrying an optional numeric code and a message.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

class ResponseSuccess(
    @SerializedName(value = "code") val code: Int? = null,
    @SerializedName(value = "msg") val msg: String? = null
)
