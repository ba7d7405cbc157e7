/*
 * Pairs a nullable response code with the notification payload.
 */
package com.valmero.seller.models.new_network

data class ClaimNewNotificationResponse(
    val code:Int?,
    val data:ClaimNewNotificationResponseData?

)
