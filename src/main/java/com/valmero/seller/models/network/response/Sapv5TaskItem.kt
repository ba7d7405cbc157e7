/*
 * Describes one task card: texts, an image URL and an optional WhatsappShare voucher. The fields
 * keep their JSON key names.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.new_network.WhatsappShare

data class Sapv5TaskItem(
    val heading: String?,
    val sub_heading: String?,
    val image_url: String?,
    val task_label: String?,
    val button_text: String?,
    val voucher: WhatsappShare?
)
