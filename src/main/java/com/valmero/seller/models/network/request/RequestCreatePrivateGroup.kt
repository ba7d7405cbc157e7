/*
 * Creates a private group; all three referral fields may be null.
 */
package com.valmero.seller.models.network.request

data class RequestCreatePrivateGroup(val referral_code: String?,
                                     val referral_name: String?,
                                     val referral_source:String?)
