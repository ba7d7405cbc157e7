/*
 * Request body for applying a coupon. source is required, while productData and isCreditApplied
 * may be null.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class RequestApplyCoupon(
    @SerializedName("product_data")
    val productData: List<ProductDataItem>? = null,

    @SerializedName("is_credit_applied")
    val isCreditApplied: Boolean? = null,
    @SerializedName("source")
    val source:String

)
