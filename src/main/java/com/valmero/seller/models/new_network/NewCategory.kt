/*
 * Holds a category's nullable icon URL, title and redirection link; none has a default.
 */
package com.valmero.seller.models.new_network

data class NewCategory(
    val icon_url:String?,
    val title:String?,
    val redirection_link:String?
)
