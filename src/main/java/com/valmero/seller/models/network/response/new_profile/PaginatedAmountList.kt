/*
 * Wraps an integer code with AmountData that may be null.
 */
package com.valmero.seller.models.network.response.new_profile

data class PaginatedAmountList(
    val code: Int,
    val data: AmountData?,
)
