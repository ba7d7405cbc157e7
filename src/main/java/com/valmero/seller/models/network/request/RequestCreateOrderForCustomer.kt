/*
 * Holds one order placed for a customer as a single mutable, parcelable data class that Gson can
 * turn into a request body. Properties carrying @SerializedName are written under the given
 * snake_case JSON key; the others are written under their Kotlin property name. Properties marked
 * @Transient become transient JVM fields, which Gson skips by default, so they can carry in-screen
 * objects and computed prices without reaching the JSON. Every property is a var with a default,
 * so an instance can be created empty and filled step by step before sending.
 */
package com.valmero.seller.models.network.request

import android.os.Parcelable
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.models.new_network.ProductWidgetsItem
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes each primary-constructor property to the Parcel, so an instance can travel in
 * an Intent or Bundle between screens, and every property type here must be one Parcel can write.
 * With Gson's default settings, null values are left out of the JSON, while the non-null defaults
 * are always sent. Those defaults are quantity 1, maxQuantity 5, check_repeat true, lat and lng
 * 0.0, wallet amounts 0, and referral_code and logic_source as empty strings. The JSON key follows
 * the annotation, not the property name: usableWalletAmount is sent as used_wallet_amount, and
 * latitude and longitude are sent as lat and lng.
 */
@Parcelize
data class RequestCreateOrderForCustomer(var marketingCategory: String? = null,
                                         var availableQuantity: String? = null,
                                         var isDealActive: Boolean = false,
                                         var dealName: String? = null,
                                         var remainingtime: String? = null,
                                         var dealttl: String? = null,
                                         var dealPrice: String? = null,
                                         var normalPrice: String? = null,
                                         var pincode: String? = null,
                                         var quantity: Int = 1,
                                         var address: String? = null,
                                         var maxQuantity: Int = 5,
                                         var mrp: Int? = null,
                                         var productMrp: Int? = null,
                                         var productSellingPrice: Int? = null,
                                         var discount: Double? = 0.0,
                                         var couponShortId: String? = null,
                                         var couponValue: String? = null,
                                         var isBumperCoupon: Boolean? = false,

                                         @SerializedName("customer_product_short_id")
                                         var customerProductShortId: String? = null,

                                         @SerializedName("customer_sku_short_id")
                                         var customerSkuShortId: String? = null,

                                         @SerializedName("customer_name")
                                         var customerName: String? = null,

                                         @SerializedName("house_number")
                                         var houseNumber: String? = null,

                                         @SerializedName("contact_number")
                                         var contactNumber: String? = null,

                                         @SerializedName("current_selling_price")
                                         var currentSellingPrice: Int? = null,

                                         @SerializedName("payment_mode")
                                         var paymentMode: String? = null,

                                         @SerializedName("source")
                                         var source: String? = null,

                                         @SerializedName("reseller_id")
                                         var resellerId: String? = null,

                                         @SerializedName("media_id")
                                         var mediaId: String? = null,

                                         @SerializedName("coupon_code")
                                         var couponCode: String? = null,

                                         @SerializedName("credit_applied")
                                         var creditApplied: Boolean = false,

                                         @SerializedName("referral_code")
                                         var referralCode: String? = "",

                                         @SerializedName("lat")
                                         var latitude: Double? = 0.0,

                                         @SerializedName("lng")
                                         var longitude: Double? = 0.0,

                                         @SerializedName("check_repeat")
                                         var checkRepeat: Boolean? = true,

                                         @SerializedName("category")
                                         var category: String? = null,

                                         @SerializedName("sub_category")
                                         var subCategory: String? = null,

                                         @SerializedName("product_type")
                                         var productType: String? = null,

                                         @SerializedName("group_id")
                                         var groupId: String? = null,

                                         @SerializedName("wallet_amount")
                                         var walletAmount: Int? = 0,

                                         @SerializedName("used_wallet_amount")
                                         var usableWalletAmount: Int? = 0,

                                         @Transient
                                         var productWidgetsItem: ProductWidgetsItem? = null,

                                         @Transient
                                         var productBundleEntities : MutableList<ProductEntitiesItem>? = mutableListOf(),

                                         var showSize: Boolean? = false,
                                         var temCurrentSellingPrice: Int = 0,
                                         var tempMrp: Int = 0,
                                         var useTempPrice: Boolean = false,
                                         var comboPrice: Int = 0,
                                         var onlineDiscountAmount: Int = 0,
                                         var tllRoundOff: Int? = null,

                                         @Transient
                                         var preClubComboDiscount: Int? = 0,

                                         @SerializedName("use_factory_price")
                                         var useFactoryPrice: Boolean? =false,

                                         @SerializedName("logic_source")
                                         var logicSource: String? = "",

                                         @SerializedName("combo_product_id")
                                         var comboProductId: String? = null,

                                         @SerializedName("combo_sku_id")
                                         var comboSkuId: String? = null,

                                         var selectedColorPosition: Int? = 0,

                                         @SerializedName("combo_seller_sku_id")
                                         var comboSellerSkuId: String? = null,

                                         @SerializedName("seller_sku_id")
                                         var sellerSkuId: String? = null,

                                         @Transient
                                         var effectivePriceComboPrimary: Int? = null,

                                         @Transient
                                         var effectivePriceComboSecondary: Int? = null,

                                         @Transient
                                         var effectivePrice: String? = null): Parcelable
