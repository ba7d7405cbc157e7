/*
 * Pairs an integer code with optional orders data and an optional Meta from the search package.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

import com.valmero.seller.models.network.response.search.Meta

data class WhatsappContactOrdersResponse (
        val code: Int,
        val data: WhatsappContactOrdersData?,
        val meta: Meta?
)
