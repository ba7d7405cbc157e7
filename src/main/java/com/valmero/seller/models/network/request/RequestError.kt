/*
 * Error report body; every field is nullable and defaults to null.
 */
package com.valmero.seller.models.network.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName values, not the Kotlin property names.
 */
data class RequestError(
    @SerializedName(value = "error_message") val errorMessage: String? = null,
    @SerializedName(value = "api") val api: String? = null,
    @SerializedName(value = "stack_trace") val stackTrace: String? = null,
    @SerializedName(value = "loacalized_message") val loacalizedMessage: String? = null,
    @SerializedName(value = "network_type") var networkType:String? = null
)
