/*
 * Holds one contact row whose selected flag can change in place.
 */
package com.valmero.seller.models.network.response.onboarding

data class FilteredContact (
    val cleaned_contact: String?,
    val contact_name: String?,
    val user_contact_id: String?,
    var selected: Boolean
)
