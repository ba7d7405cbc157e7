/*
 * Holds earning figures: balance_amount and min_withdrawable_amount are required, while the totals
 * and the breakdown may be null.
 */
package com.valmero.seller.models.network.response.mera_safar

data class MeraSafarEarningResponseData(
    val total_earning: Int?,
    val transferred_earning: Int?,
    val balance_amount: Int,
    val min_withdrawable_amount: Int,
    val earning_breakdown: ArrayList<CumulativeEarning>?
)
