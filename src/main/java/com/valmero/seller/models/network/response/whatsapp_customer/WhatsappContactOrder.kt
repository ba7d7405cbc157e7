/*
 * Describes one customer order with its status, product, tracking link, share message and ticket
 * details.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

/**
 * show_raise_ticket is the only var here, so it can change after the object is built.
 */
data class WhatsappContactOrder (
        val status: String?,
        val product_name: String?,
        val order_id: String?,
        val tracking_url: String?,
        var show_raise_ticket: Boolean?,
        val share_message_with_customer: String?,
        val ticket_status: String?
)
