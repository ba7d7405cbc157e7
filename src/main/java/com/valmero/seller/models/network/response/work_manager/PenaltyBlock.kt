/*
 * Penalty banner data from a network response: color and icon strings plus a labelled
 * ResponseReadPolicy.
 */
package com.valmero.seller.models.network.response.work_manager

import com.valmero.seller.models.network.response.ResponseReadPolicy

data class PenaltyBlock(
    val background_color: String?,
    val text_color: String?,
    val icon_url: String?,
    val title: String?,
    val read_policy_label: String?,
    val read_policy: ResponseReadPolicy?,
)
