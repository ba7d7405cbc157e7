/*
 * Holds a survey entry's title, subtitle and link, and each of them may be null.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeSurvey(
    val title: String?,
    val link: String?,
    val sub_title: String?
)
