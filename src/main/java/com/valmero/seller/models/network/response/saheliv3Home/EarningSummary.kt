/*
 * Carries earning totals as strings alongside an integer minimum withdrawable amount, which is the
 * only field without a default and so must always be supplied.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import com.valmero.seller.models.network.response.mera_safar.CumulativeEarning

data class EarningSummary(
    val total_earning: String? = null,
    val balance_amount: String? = null,
    val transferred_earning: String? = null,
    val min_withdrawable_amount: Int,
    val earning_breakdown: List<CumulativeEarning>? = arrayListOf(),
    val allow_encashment: Boolean? = false,
)
