/*
 * Holds one WhatsApp contact's details: order and referral counts, referral link and message, name
 * and number, reseller and unsubscribe flags, and four ShareData entries.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class WhatsappContactInfoData (
        val referred_customers_count: Int?,
        val orders_count: Int?,
        val referral_link: String?,
        val referral_link_msg: String?,
        val customer_name: String?,
        val customer_number: String?,
        val enrollable_as_whatsapp_reseller: Boolean?,
        val share_referral_video: ShareReferralVideo?,
        val todays_products : ShareData?,
        val todays_link : ShareData?,
        val followup : ShareData?,
        val app_link : ShareData?,
        val unsubscribe_whatsapp : Boolean?
)
