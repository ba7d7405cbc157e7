/*
 * Wraps a required integer code around nullable contact data and a nullable paging Meta.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

import com.valmero.seller.models.network.response.search.Meta

data class PaginatedSearchWhatsappCustomerResponse(
    val code: Int,
    val data: PaginatedSearchWhatsappCustomerData?,
    val meta: Meta?
)
