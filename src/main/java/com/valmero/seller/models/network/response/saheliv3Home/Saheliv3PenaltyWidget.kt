/*
 * Plain data holder for a penalty card; every field is a nullable string.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3PenaltyWidget(
    val title: String?,
    val sub_title: String?,
    val amount: String?,
    val penalty_title: String?,
    val cta_label: String?,
)
