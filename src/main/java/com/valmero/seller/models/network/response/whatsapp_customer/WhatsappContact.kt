/*
 * One contact entry with identity, phone number, join and referral details and message texts;
 * every field is nullable, including is_new.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

data class WhatsappContact(
    val user_id: String?,
    val customer_name: String?,
    val contact_number: String?,
    val joined_on: String?,
    val is_new: Boolean?,
    val referred_by: String?,
    val whatsapp_welcome_msg: String?,
    val subtext: String?,
    val referral_info: String?
)
