/*
 * Lists a month's income history items; the list itself may be null.
 */
package com.valmero.seller.models.network.response

data class ResponseIncomeForSpecificMonthData(
    val order_list : ArrayList<IncomeHistoryItem>?
)
