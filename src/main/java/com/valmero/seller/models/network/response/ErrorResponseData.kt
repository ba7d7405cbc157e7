/*
 * Error details; message is nullable, so callers must handle its absence.
 */
package com.valmero.seller.models.network.response

data class ErrorResponseData(
    val message: String?

)
