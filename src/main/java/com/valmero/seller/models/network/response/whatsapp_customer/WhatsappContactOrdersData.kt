/*
 * Groups a customer's phone number, a list of ticket sub-type strings and their
 * WhatsappContactOrder list.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

data class WhatsappContactOrdersData (
        val customer_phone_number: String?,
        val cx_ticket_sub_types: ArrayList<String>?,
        val customer_orders_list: ArrayList<WhatsappContactOrder>?
)
