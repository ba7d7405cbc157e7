/*
 * Plain holder for two non-null strings, a message and an error.
 */
package com.valmero.seller.models.network.response.login

class OtpGenerationResponse(
    val msg: String,
    val error: String
)
