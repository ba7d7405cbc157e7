/*
 * Permission status report; permission and context may be null, granted cannot.
 */
package com.valmero.seller.models.network.request

data class RequestUpdatePermissionStatus(
    val permission: String?,
    val context: String?,
    val granted : Boolean
)
