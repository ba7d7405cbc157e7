/*
 * Describes one share payload parsed by Gson, with each property bound to a JSON key through
 * @SerializedName. Nested objects such as LinkShare, VideoShare and ButtonVisibility are parsed
 * into their own types, and both product lists are read from JSON arrays.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.network.response.saheliv3Home.Product
import com.valmero.seller.models.new_network.WhatsappShare

/**
 * Some Kotlin names differ from their keys (whatsapp reads media_share, displayImageList reads
 * products), so the annotation string alone fixes the wire name and changing it breaks parsing.
 */
data class ShareData (
    @SerializedName("header_video")
    val  headerVideo : String? ="",
    @SerializedName("package_name")
    val  packageName : String? ="",
    @SerializedName("media_share")
    val  whatsapp : WhatsappShare?=null,

    @SerializedName("link_share")
    val  linkShare : LinkShare?=null,

    @SerializedName("products")
    val  displayImageList : List<Product>? =  mutableListOf() ,
    @SerializedName("display_products")
    val  displayProductList : List<DetailedProduct>? =mutableListOf(),
    @SerializedName("title")
    val  title : String ?=null,
    @SerializedName("heading")
    val  heading : String ?=null,

    @SerializedName("video")
    val  video : VideoShare ?=null,
    @SerializedName("button_cta")
    val  buttonCta : String? ="",
    @SerializedName("buttons_visibility")
    val  buttonVisibility : ButtonVisibility?=null
)
