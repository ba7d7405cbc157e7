/*
 * Gson response model for one referral entry: a name, an icon URL and a joining date as strings,
 * plus voucher and products payloads; all fields are nullable.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ReferralsItem(@SerializedName("icon_url")
                         val iconUrl: String? = null,

                         @SerializedName("voucher")
                         val voucher: Voucher? = null,

                         @SerializedName("name")
                         val name: String? = null,

                         @SerializedName("date_of_joining")
                         val dateOfJoining: String? = null,

                         @SerializedName("products")
                         val products: Products? = null)
