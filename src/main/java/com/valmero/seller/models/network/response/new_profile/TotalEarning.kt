/*
 * Wraps AmountData with no code field; data here is non-null.
 */
package com.valmero.seller.models.network.response.new_profile

data class TotalEarning(
    val data: AmountData
)
