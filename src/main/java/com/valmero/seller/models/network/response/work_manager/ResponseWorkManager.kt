/*
 * Top-level work manager response wrapping an integer code and a nullable ResponseWorkManagerData
 * payload.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManager(
    val code: Int?,
    val data: ResponseWorkManagerData?,
)
