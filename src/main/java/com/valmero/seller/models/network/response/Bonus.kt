/*
 * Groups a bonus card's visibility flag, label, background media, and WhatsApp, SMS and Facebook
 * invite data, with every field nullable.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.onboarding.IntroMedia

data class Bonus(val is_bonus_card_visible: Boolean?,
                 val group_create_label: String?,
                 val background_image: IntroMedia?,
                 val whatsapp: WhatsappInviteData?,
                 val sms: SmsInviteData?,
                 val facebook: FacebookInviteData?)
