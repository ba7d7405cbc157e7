/*
 * Holds one FAQ entry: its question, plain answer text, a nested ShareReferralVideo answer and a
 * nullable flag for showing the WhatsApp share button.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.whatsapp_customer.ShareReferralVideo

data class FaqListForNavigationIndex(

        val id: String?,
        val question: String?,
        val answer_text: String?,
        val answer:ShareReferralVideo?,
        val show_whatsapp_share_button: Boolean?
)
