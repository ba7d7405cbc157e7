/*
 * Holds a decoded new-product response: status code, product data, a free-form analytics map and
 * meta details; every field may be null.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

data class ResponseNewProduct(
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("data")
    val data: NewProductData? = null,
    @SerializedName("analytics_info")
    val analyticsInfo: HashMap<String, Any?>? = null,
    @SerializedName("meta")
    val meta: MetaNewProductData? = null,
)
