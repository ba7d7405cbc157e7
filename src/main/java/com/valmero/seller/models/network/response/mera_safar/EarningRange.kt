/*
 * Holds an integer upper and lower limit; the constructor takes the upper one first.
 */
package com.valmero.seller.models.network.response.mera_safar

data class EarningRange(
    val upper_limit: Int,
    val lower_limit: Int
)
