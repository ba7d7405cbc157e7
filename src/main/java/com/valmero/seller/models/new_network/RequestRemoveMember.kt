/*
 * Holds nullable team and user ids; from_page has no default, so every caller must pass it.
 */
package com.valmero.seller.models.new_network

data class RequestRemoveMember(
    val team_id: String? = null,
    var user_id: String? = null,
    var from_page: String
)
