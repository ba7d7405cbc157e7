/*
 * Holds an earnings title, amounts kept as strings, and a nullable withdraw flag.
 */
package com.valmero.seller.models.new_network

data class BalanceEarning(

	val title: String?,

	val amount: String?,

	val total_withdrawable_amount: String?,

	val withdrawn_amount: String?,

	val show_withdraw: Boolean?
)
