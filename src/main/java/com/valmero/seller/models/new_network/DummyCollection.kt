/*
 * Holds the title, image URL and redirection link for a single collection entry.
 */
package com.valmero.seller.models.new_network

data class DummyCollection(
    val title: String?,
    val image_src_url: String?,
    val redirection_link: String?
)
