/*
 * A nullable id and title pair, used in the faq_navigation list.
 */
package com.valmero.seller.models.network.response

data class HelpNavBlock(
    val id: String?,
    val title: String?
)
