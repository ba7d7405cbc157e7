/*
 * Holds an action, a step and nested user details, all nullable, which Gson maps to snake_case
 * JSON keys.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class RequestOnBoardingStep (
    @SerializedName("action")
    var action : String? = null,
    @SerializedName ("step")
    var step : String? = null,
    @SerializedName("user_details")
    var user_details: UserDetailsForVC? = null
)
