/*
 * Holds a nullable title and a nullable label for this home item.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeAttendMeeting(
    val title: String?,
    val cta_label: String?
)
