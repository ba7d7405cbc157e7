/*
 * Describes one conversation: last message preview and time, sender details, unread count and an
 * init flag.
 */
package com.valmero.seller.models.network.response

data class Chat(val conversation_id : String?,
                val last_message_preview : String?,
                val last_message_received_on : Long?,
                val sender_details : SenderDetails,
                val unread_message_count : Int,
                val is_init_required : Boolean?) {
}
