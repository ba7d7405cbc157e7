package com.valmero.seller.models.network.request

/**
 * One contact update the server pushed and the phone has applied, named by the update's id.
 */
data class AcknowledgeContact(
    val id: String
)
