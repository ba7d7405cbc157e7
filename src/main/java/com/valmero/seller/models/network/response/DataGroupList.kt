/*
 * Wraps the list of Group entries carried in a group-list response.
 */
package com.valmero.seller.models.network.response

data class DataGroupList
(
    val groups : List<Group>
)
