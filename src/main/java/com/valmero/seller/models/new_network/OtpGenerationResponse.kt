/*
 * Pairs a message string with an error string, both non-null.
 */
package com.valmero.seller.models.new_network

class OtpGenerationResponse(
    val msg: String,
    val error: String
)
