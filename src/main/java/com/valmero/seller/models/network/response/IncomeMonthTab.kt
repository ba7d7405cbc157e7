/*
 * Holds one month's income summary as nullable strings and a flag, plus a replaceable list of
 * history items.
 */
package com.valmero.seller.models.network.response

data class IncomeMonthTab(
    val isExpandable: Boolean?,
    val title: String?,
    val amount: String?,
    val month: String?,
    val year: String?,
    var order_list: ArrayList<IncomeHistoryItem>?
)
