/*
 * Gson maps a product-detail JSON object onto NewProductData, with each property bound by the key
 * in its SerializedName annotation. Because every constructor parameter has a default, Kotlin also
 * generates a no-argument constructor, so keys missing from the JSON keep their declared defaults,
 * while an explicit JSON null still leaves the property null.
 */
package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.CustomerSkuItem

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null even where a default is given; for
 * example, a missing "category" key gives "", but "category": null gives null. Only productType,
 * sapv6WhatsappShare and productWidgets are var, so those three can be reassigned after parsing.
 */
data class NewProductData(
    @field:SerializedName("short_id")
    val shortId: String? = null,

    @field:SerializedName("marketing_banner_image_url")
    val marketingBannerImageUrl: String? = null,

    @field:SerializedName("product_type")
    var productType: String? = null,

    @field:SerializedName("sap_v6_whatsapp_share")
    var sapv6WhatsappShare: WhatsappShare? = null,

    @field:SerializedName("category")
    val category: String? = "",

    @field:SerializedName("sub_category")
    val subCategory: String? = null,

    @field:SerializedName("content")
    val content: Content? = null,

    @field:SerializedName("sku_data")
    val skuData: SkuData? = null,

    @field:SerializedName("customer_skus")
    val customerSkus: ArrayList<CustomerSkuItem>? = null,

    @field:SerializedName("is_cod_blocked")
    val isCodBlock: Boolean? = false,

    @field:SerializedName("cod_block_info")
    val codBlockMessage: String? = null,

    @field:SerializedName("marketing_category")
    val marketingCategory: String? = null,

    @field:SerializedName("reseller_data")
    val resellerData: ResellerData? = null,

    @field:SerializedName("is_oos")
    val isOos: Boolean? = null,

    @field:SerializedName("allowed_payments")
    val allowed_payments: List<String?>? = ArrayList(),

    @field:SerializedName("deals_unlocked")
    val dealsUnlocked: Boolean? = null,

    @field:SerializedName("sales_count")
    val salesCount: Int? = 0,

    @field:SerializedName("is_callback_requested")
    val isCallbackRequested: Boolean? = null,

    @field:SerializedName("widgets")
    var productWidgets: ArrayList<ProductWidgetsItem?>? = null,

    @field:SerializedName("coupon")
    val coupon: CouponsItem? = null,

    @field:SerializedName("product_place_order")
    val productPlaceOrder: ProductWidgetsItem? = null,

    @field:SerializedName("wishlist_length")
    val wishlistLength: Int? = 0,

    @field:SerializedName("alternate_sku_id")
    val alternateSkuId: String? = null,

    @field:SerializedName(value="show_combo_offers")
    val showPreClubOrderPage: Boolean?=false,

    @field:SerializedName(value="user_eligible_combo_offers")
    val userEligibleComboOffers: Boolean?=false
)
