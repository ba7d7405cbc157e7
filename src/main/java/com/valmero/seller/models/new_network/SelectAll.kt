/*
 * Pairs a label text with WhatsApp share data; either may be absent.
 */
package com.valmero.seller.models.new_network

data class SelectAll (
    val text: String?,
    val share: WhatsappShare?,
    )
