/*
 * Holds referral counts, a tutorial string and an optional contact list; every field may be null.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

import java.util.ArrayList

data class PaginatedSearchWhatsappCustomerData(
    val total_referred: Int?,
    val today_referred: Int?,
    val video_tutorial: String?,
    val whatsapp_contact_list: ArrayList<WhatsappContact>?
)
