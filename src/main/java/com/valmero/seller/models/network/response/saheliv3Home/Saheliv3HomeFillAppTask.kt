/*
 * Extends the title and label shape with a nullable form address.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeFillAppTask(
    val title: String?,
    val cta_label: String?,
    val form_url: String?
)
