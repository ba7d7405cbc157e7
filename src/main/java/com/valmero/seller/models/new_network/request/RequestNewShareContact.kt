/*
 * Request body carrying a non-null list of contact strings to share.
 */
package com.valmero.seller.models.new_network.request

data class RequestNewShareContact(
    val contact_list: ArrayList<String>
)
