/*
 * Message request about an entity; all three fields default to null.
 */
package com.valmero.seller.models.network.request

data class RequestSendEntityMessage(
    val entity_data : EntityData? = null,
    val message_type: String? = null,
    val message_content: String? = null,
)
