/*
 * Offer counts stay nullable strings; type_id defaults to 1 when omitted, yet an explicit null is
 * still allowed.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3TodaysOffer(
    val title: String?,
    val pending_title: String?,
    val pending_count: String?,
    val shared_title: String?,
    val cta_label: String?,
    val shared_count: String?,
    val total_title: String?,
    val total_count: String?,
    val type_id: Int? = 1,
)
