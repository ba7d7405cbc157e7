/*
 * Holds a numeric status code and an optional string payload.
 */
package com.valmero.seller.models.network.response

data class SuccessResponse(val code: Int, val data: String?)
