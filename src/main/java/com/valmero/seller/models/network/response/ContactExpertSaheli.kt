/*
 * Holds nullable display strings for one contact expert: texts, profile image URL, phone number
 * and WhatsApp link, each named in snake_case.
 */
package com.valmero.seller.models.network.response

data class ContactExpertSaheli(
    val title: String?,
    val profile_image_url: String?,
    val name: String?,
    val designation: String?,
    val earning_title: String?,
    val experience_title: String?,
    val earning: String?,
    val experience: String?,
    val talk_on_whatsapp_cta: String?,
    val request_callback_cta: String?,
    val phone_number: String?,
    val whatsapp_talk_url: String?,
    val description_text:String?

)
