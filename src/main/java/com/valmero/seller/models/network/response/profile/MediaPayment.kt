/*
 * Carries a single amount to pay, held as a Float.
 */
package com.valmero.seller.models.network.response.profile

data class MediaPayment(val payable_amount : Float)
