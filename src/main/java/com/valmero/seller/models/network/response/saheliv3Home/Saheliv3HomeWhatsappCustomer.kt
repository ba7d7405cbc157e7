package com.valmero.seller.models.network.response.saheliv3Home

/**
 * Both title and sub_title may be null, so callers must handle either missing.
 */
data class Saheliv3HomeWhatsappCustomer(
    val title: String?,
    val sub_title: String?,
)
