/*
 * Pairs an optional title and meta with a list of income history items.
 */
package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.IncomeHistoryItem
import com.valmero.seller.models.network.response.Meta

data class TransactionBlock(
    val title: String?,
    val list:ArrayList<IncomeHistoryItem>,
    val meta: Meta?
)
