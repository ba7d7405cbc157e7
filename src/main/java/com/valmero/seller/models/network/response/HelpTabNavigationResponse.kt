/*
 * Top-level envelope: a nullable numeric code wrapping the help tab data.
 */
package com.valmero.seller.models.network.response

data class HelpTabNavigationResponse(
    val code: Int?,
    val data: HelpTabNavigationResponseData?
)
