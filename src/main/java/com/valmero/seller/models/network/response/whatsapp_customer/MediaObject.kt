/*
 * Pairs a media file's name with its URL; either may be null.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

data class MediaObject(
    val file_name: String?,
    val media_url: String?
)
