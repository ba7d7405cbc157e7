/*
 * Request carrying a contact_number and otp, whose Gson SerializedName keys match the property
 * names.
 */
package com.valmero.seller.models.network.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(@SerializedName("contact_number") val contact_number : String,
@SerializedName("otp")    val otp : String)
