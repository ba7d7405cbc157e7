/*
 * Request body holding a nullable list of short notification id strings.
 */
package com.valmero.seller.models.new_network.request

data class NotifiicationClaimRequest(
    val notification_short_ids: ArrayList<String>?
)
