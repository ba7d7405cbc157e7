/*
 * Pairs a nullable code with one month's income data payload.
 */
package com.valmero.seller.models.network.response

data class ResponseIncomeForSpecificMonth(
    val code: Int?,
    val data: ResponseIncomeForSpecificMonthData?
)
