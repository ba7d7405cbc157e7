/*
 * Pairs one FAQ navigation item's id with its display title, both nullable.
 */
package com.valmero.seller.models.network.response

data class FaqNavigation(
        val id: String?,
        val title: String?
)
