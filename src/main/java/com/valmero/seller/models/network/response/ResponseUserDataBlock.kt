/*
 * Holds a user's id, first and last name and contact number, all nullable.
 */
package com.valmero.seller.models.network.response

data class ResponseUserDataBlock(
    val _id: String?,
    val first_name: String?,
    val contact_number: String?,
    val last_name: String?
)
