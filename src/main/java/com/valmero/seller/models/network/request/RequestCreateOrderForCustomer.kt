package com.valmero.seller.models.network.request

import android.os.Parcelable
import com.valmero.seller.models.new_network.ProductEntitiesItem
import com.valmero.seller.models.new_network.ProductWidgetsItem
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.android.parcel.Parcelize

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

                                         @b_2("customer_product_short_id")
                                         var customerProductShortId: String? = null,

                                         @b_2("customer_sku_short_id")
                                         var customerSkuShortId: String? = null,

                                         @b_2("customer_name")
                                         var customerName: String? = null,

                                         @b_2("house_number")
                                         var houseNumber: String? = null,

                                         @b_2("contact_number")
                                         var contactNumber: String? = null,

                                         @b_2("current_selling_price")
                                         var currentSellingPrice: Int? = null,

                                         @b_2("payment_mode")
                                         var paymentMode: String? = null,

                                         @b_2("source")
                                         var source: String? = null,

                                         @b_2("reseller_id")
                                         var resellerId: String? = null,

                                         @b_2("media_id")
                                         var mediaId: String? = null,

                                         @b_2("coupon_code")
                                         var couponCode: String? = null,

                                         @b_2("credit_applied")
                                         var creditApplied: Boolean = false,

                                         @b_2("referral_code")
                                         var referralCode: String? = "",

                                         @b_2("lat")
                                         var latitude: Double? = 0.0,

                                         @b_2("lng")
                                         var longitude: Double? = 0.0,

                                         @b_2("check_repeat")
                                         var checkRepeat: Boolean? = true,

                                         @b_2("category")
                                         var category: String? = null,

                                         @b_2("sub_category")
                                         var subCategory: String? = null,

                                         @b_2("product_type")
                                         var productType: String? = null,

                                         @b_2("group_id")
                                         var groupId: String? = null,

                                         @b_2("wallet_amount")
                                         var walletAmount: Int? = 0,

                                         @b_2("used_wallet_amount")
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

                                         @b_2("use_factory_price")
                                         var useFactoryPrice: Boolean? =false,

                                         @b_2("logic_source")
                                         var logicSource: String? = "",

                                         @b_2("combo_product_id")
                                         var comboProductId: String? = null,

                                         @b_2("combo_sku_id")
                                         var comboSkuId: String? = null,

                                         var selectedColorPosition: Int? = 0,

                                         @b_2("combo_seller_sku_id")
                                         var comboSellerSkuId: String? = null,

                                         @b_2("seller_sku_id")
                                         var sellerSkuId: String? = null,

                                         @Transient
                                         var effectivePriceComboPrimary: Int? = null,

                                         @Transient
                                         var effectivePriceComboSecondary: Int? = null,

                                         @Transient
                                         var effectivePrice: String? = null): Parcelable
