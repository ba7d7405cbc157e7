/*
 * Pairs a list of key-value rows with a balance for the earnings view.
 */
package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.new_profile.KeyValuePair

data class Earning(
    val list:ArrayList<KeyValuePair>?,
    val balance:BalanceEarning?
)
