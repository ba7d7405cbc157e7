/*
 * Maps the JSON "code" status and the "data" array of WishlistProduct items, empty by default.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseWishlist(
        @field:SerializedName("code")
        val code : Int? = null,
        @field:SerializedName("data")
        val products : List<WishlistProduct> = ArrayList()
)
