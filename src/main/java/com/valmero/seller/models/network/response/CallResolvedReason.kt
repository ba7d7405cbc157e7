/*
 * Pairs a resolution reason key with its description, both optional and Gson-mapped.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class CallResolvedReason(

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("description")
    val description: String? = null
)
