/*
 * Holds a group's id, short id and title; none of the three fields is nullable.
 */
package com.valmero.seller.models.network.response

data class Group(
    val _id: String,
    val short_id: String,
    val title: String
)
