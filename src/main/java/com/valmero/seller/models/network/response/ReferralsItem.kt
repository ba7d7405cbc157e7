package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * All fields are optional and default to null. dateOfJoining stays an unparsed string here.
 */
data class ReferralsItem(@b_2("icon_url")
                         val iconUrl: String? = null,

                         @b_2("voucher")
                         val voucher: Voucher? = null,

                         @b_2("name")
                         val name: String? = null,

                         @b_2("date_of_joining")
                         val dateOfJoining: String? = null,

                         @b_2("products")
                         val products: Products? = null)
