package com.valmero.seller.models.network.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are required, and each annotation argument repeats its property name.
 */
data class VerifyOtpRequest(@b_2("contact_number") val contact_number : String,
@b_2("otp")    val otp : String)
