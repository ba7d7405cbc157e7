/*
 * Holds optional texts, a pending count, a penalty and a read policy for an offer warning. type_id
 * defaults to 1 when the constructor is called without it.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import com.valmero.seller.models.network.response.ResponseReadPolicy

data class Saheliv3TodaysOfferWarning(
    val title: String?,
    val pending_title: String?,
    val pending_count: String?,
    val sub_title: String?,
    val cta_label: String?,
    val penalty: String?,
    val read_policy: ResponseReadPolicy?,
    val type_id: Int? = 1
)
