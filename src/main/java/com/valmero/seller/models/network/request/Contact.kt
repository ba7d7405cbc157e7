package com.valmero.seller.models.network.request

/**
 * One phone contact as read from the address book.
 */
data class Contact(
    val contact_name: String,
    val contact_number: String
)
