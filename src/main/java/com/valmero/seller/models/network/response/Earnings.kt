/*
 * Wraps one earnings figure as a non-null Int total, so it is never absent.
 */
package com.valmero.seller.models.network.response

data class Earnings(
        val total_amount: Int
)
