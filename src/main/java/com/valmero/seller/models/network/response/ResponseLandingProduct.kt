/*
 * Gson fills "code" and "data", and either stays null when its key is absent.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseLandingProduct(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: Data? = null
)
