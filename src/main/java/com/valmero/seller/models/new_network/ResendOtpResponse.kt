/*
 * Holds the single non-null message string of a resend-OTP response.
 */
package com.valmero.seller.models.new_network

class ResendOtpResponse(val msg: String)
