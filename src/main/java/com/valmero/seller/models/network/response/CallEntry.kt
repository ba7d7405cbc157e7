/*
 * Describes one call or conversation entry, with property names spelled exactly as snake_case
 * keys.
 */
package com.valmero.seller.models.network.response

/**
 * Only chat_conversation_id is nullable; counts are Int and timestamps are held as String.
 */
data class CallEntry(
    val customer_name: String,
    val conversation_id: String,
    val chat_conversation_id: String?,
    val callback_requested: Boolean,
    val product_id: String,
    val product_image: String,
    val product_name: String,
    val request_count: Int,
    val sku_id: String,
    val last_call_at: String,
    val last_message_received_on: String,
    val last_message_preview: String,
    val unread_message_count: Int)
