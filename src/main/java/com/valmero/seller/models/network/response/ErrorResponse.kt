/*
 * Wraps an error response's details in a single error field.
 */
package com.valmero.seller.models.network.response

data class ErrorResponse(val error: ErrorResponseData)
