/*
 * Sender name and thumbnail URL, read from JSON keys equal to the property names.
 */
package com.valmero.seller.models.network.response

data class SenderDetails(
    val name: String,
    val thumbnail_image_url: String
)
