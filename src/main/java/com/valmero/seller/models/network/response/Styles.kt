/*
 * Has the same two color fields as StatusStyle, but keeps snake_case property names.
 */
package com.valmero.seller.models.network.response

data class Styles(
    val background_color: String?,
    val text_color: String?
)
