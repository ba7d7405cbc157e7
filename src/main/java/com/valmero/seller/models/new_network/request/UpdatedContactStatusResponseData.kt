/*
 * Holds the ContactWithStatus entries carried inside UpdatedContactStatusResponse as its data.
 */
package com.valmero.seller.models.new_network.request

data class UpdatedContactStatusResponseData(
    val contact_list: ArrayList<ContactWithStatus>
)
