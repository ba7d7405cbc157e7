/*
 * Holds a read-only team id with a mutable name and status text.
 */
package com.valmero.seller.models.new_network

data class RequestSetTeamData (
    val team_id : String? = null,
    var team_name : String? = null,
    var status_text: String? = null
)
