/*
 * Holds the income month tabs list, which may be null.
 */
package com.valmero.seller.models.network.response

data class ResponseIncomeMonthTabsData(
    val months_list : ArrayList<IncomeMonthTab>?
)
