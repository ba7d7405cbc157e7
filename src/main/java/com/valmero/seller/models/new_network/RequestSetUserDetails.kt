/*
 * Collects gender, invite code, user name and contact number, with Gson annotations mapping each
 * camelCase property to a snake_case JSON key.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class RequestSetUserDetails (
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName ("invite_code")
    var inviteCode: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName ("contact_number")
    var contactNumber : String? = null
              )
