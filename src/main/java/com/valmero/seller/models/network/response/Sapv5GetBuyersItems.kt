/*
 * Groups a label with three task items; each is nullable and parsed as Sapv5TaskItem.
 */
package com.valmero.seller.models.network.response

data class Sapv5GetBuyersItems(
    val label: String?,
    val level_1_products: Sapv5TaskItem?,
    val level_1_gift: Sapv5TaskItem?,
    val level_1_choose_share: Sapv5TaskItem?
)
