/*
 * Gson-mapped create-order reply: an optional code plus an optional nested data payload.
 */
package com.valmero.seller.models.network.response.create_order

import com.google.gson.annotations.SerializedName

data class ResponseCreateOrderForCustomer(

    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: ResponseCreateOrderForCustomerData? = null

)
