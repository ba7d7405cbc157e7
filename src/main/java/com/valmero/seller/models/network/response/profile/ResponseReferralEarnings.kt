/*
 * Holds a non-null list of ReferralPayment entries for referral earnings.
 */
package com.valmero.seller.models.network.response.profile

data class ResponseReferralEarnings(
    val referral_payment: List<ReferralPayment>
)
