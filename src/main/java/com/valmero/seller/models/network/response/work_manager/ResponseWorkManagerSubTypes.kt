/*
 * Wraps subtype data with a status code, either of which may be null.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerSubTypes(
    val code:Int?,
    val data: ResponseWorkManagerSubTypesData?
)
