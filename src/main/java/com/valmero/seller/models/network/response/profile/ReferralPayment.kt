/*
 * A non-parcelable record of a customer name, an order date kept as text, and a Float payable
 * amount.
 */
package com.valmero.seller.models.network.response.profile

data class ReferralPayment(
        val customer_name : String,
        val order_date : String,
        val payable_amount : Float
)
