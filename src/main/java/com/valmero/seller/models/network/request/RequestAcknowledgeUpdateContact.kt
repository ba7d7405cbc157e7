/*
 * Request body listing the contacts whose update is being acknowledged.
 */
package com.valmero.seller.models.network.request

data class RequestAcknowledgeUpdateContact(
    val contacts_updated: ArrayList<AcknowledgeContact>
)
