/*
 * Pairs a nullable code with the income month tabs payload.
 */
package com.valmero.seller.models.network.response

data class ResponseIncomeMonthTabs (
    val code: Int?,
    val data: ResponseIncomeMonthTabsData?
)
