/*
 * A message with attached media; file_list defaults to an empty list and name to null when
 * omitted.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

import java.util.ArrayList

data class ShareData(
    val message: String?,
    val file_list: List<MediaObject?>? = ArrayList(),
    val name: String? = null
)
