/*
 * Pairs a broadcast id with the contact ids it should include.
 */
package com.valmero.seller.models.network.request

data class RegisterContactList(
    var broadcast_id: String,
    var user_contact_ids: ArrayList<String>
)
