/*
 * Pairs an integer code with optional contact info data.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

data class WhatsappContactInfoResponse (
        val code: Int,
        val data: WhatsappContactInfoData?
)
