package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

/**
 * The details the visiting card is made from, sent when its onboarding step completes.
 */
data class UserDetailsForVC(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("contact_number")
    var contactNumber: String? = null
)
