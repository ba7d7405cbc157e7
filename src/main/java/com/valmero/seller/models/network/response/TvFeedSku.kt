/*
 * Product summary for a TV feed entry: identifiers, an image, a title, and MRP and selling price
 * as nullable whole numbers.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TvFeedSku(
    @SerializedName("product_id") val product_id:String?,
    @SerializedName("image") val image:Image?,
    @SerializedName("sku_id") val sku_id:String?,
    @SerializedName("mrp") val mrp:Int?,
    @SerializedName("selling_price") val selling_price:Int?,
    @SerializedName("title") val title:String?
)
