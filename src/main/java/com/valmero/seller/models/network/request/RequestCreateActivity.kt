/*
 * Request body creating an activity of a given type within a group.
 */
package com.valmero.seller.models.network.request

data class RequestCreateActivity(
    val group_id: String,
    val activity_type: String
)
