/*
 * Carries zero-income and income blocks, a transaction list and a meta block. Gson maps the
 * transaction_list key onto incomeHistory, which can still be null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Sapv5IncomeData(
    @SerializedName("zero_income")
    val zeroIncome: ZeroIncome? = null,

    @SerializedName("income")
    val income: Income? = null,

    @SerializedName("transaction_list")
    val incomeHistory: List<IncomeHistoryItem>? = emptyList(),

    @SerializedName("meta")
    val meta: SapV5Meta? = null
)
