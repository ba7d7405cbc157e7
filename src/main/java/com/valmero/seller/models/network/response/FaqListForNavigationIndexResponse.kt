/*
 * Wraps the FAQ response as a numeric code plus its data payload, both nullable.
 */
package com.valmero.seller.models.network.response

data class FaqListForNavigationIndexResponse(
        val code: Int?,
        val data: FaqListForNavigationIndexResponseData?
)
