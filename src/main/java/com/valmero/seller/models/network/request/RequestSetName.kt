/*
 * Request carrying the one required user_name for setting a name.
 */
package com.valmero.seller.models.network.request

data class RequestSetName(
    val user_name : String
)
