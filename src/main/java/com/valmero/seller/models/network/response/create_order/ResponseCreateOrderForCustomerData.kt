/*
 * Gson-mapped details of a created customer order: share text, payment mode, product data, price,
 * quantity and edd, all as nullable strings.
 */
package com.valmero.seller.models.network.response.create_order

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without arguments, shareDetailsCta starts as an empty string and the other
 * fields start as null.
 */
data class ResponseCreateOrderForCustomerData(

    @SerializedName("share_details")
    val shareDetails: String? = null,
    @SerializedName("share_details_cta")
    val shareDetailsCta: String? = "",
    @SerializedName("payment_mode")
    val paymentMode: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_image_url")
    val productImageUrl: String? = null,
    @SerializedName("effective_price")
    val effectivePrice: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("edd")
    val edd: String? = null
)
