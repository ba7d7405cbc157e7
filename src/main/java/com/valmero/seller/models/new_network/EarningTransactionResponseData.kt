/*
 * Holds the transaction block that is returned inside the transaction response.
 */
package com.valmero.seller.models.new_network

data class EarningTransactionResponseData(
    val transactions:TransactionBlock?
)
