/*
 * Wraps a non-null list of Contact objects in a single body.
 */
package com.valmero.seller.models.new_network.request

import com.valmero.seller.models.network.request.Contact

data class SaveDbContactLocal(
    val contact_list: ArrayList<Contact>
)
