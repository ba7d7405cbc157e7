/*
 * Carries one contact's two number fields with a validity flag and status string.
 */
package com.valmero.seller.models.new_network.request

data class ContactWithStatus(
    val number: String?,
    val contact_number: String?,
    val is_valid: Boolean?,
    val status: String?
)
