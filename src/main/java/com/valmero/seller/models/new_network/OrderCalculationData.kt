/*
 * Holds the pricing, discount and payment options for an order as parsed from JSON, with each
 * property bound to its snake_case key through Gson's SerializedName. Amounts are whole-number
 * Ints, and most fields are nullable, so callers must handle absent values.
 */
package com.valmero.seller.models.new_network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
 * build from it, leaving these defaults for keys missing from the JSON, for example
 * pushOnlinePayment stays true and allowedPayments stays an empty list.
 */
data class OrderCalculationData(
    @SerializedName("selling_price")
    val sellingPrice: Int? = null,
    @SerializedName("effective_price")
    val effectivePrice: Int? = null,
    @SerializedName("online_discount")
    val onlineDiscount: Int? = null,
    @SerializedName("total_discount")
    val totalDiscount : Int? = null,
    @SerializedName("mrp")
    val mrp: Int? = null,
    @SerializedName("coupon_discount")
    val couponDiscount: Int? = null,
    @SerializedName("wallet_amount")
    val walletAmount: Int? = null,
    @SerializedName("bundling_discount")
    val bundlingDiscount: Int? = null,
    @SerializedName("allowed_payments")
    val allowedPayments: List<String>? = ArrayList(),
    @SerializedName("preselected_payment_mode")
    val preselectedPaymentMode: String? = null,
    @SerializedName("push_online_payment")
    val pushOnlinePayment: Boolean? = true,
    @SerializedName("special_discount")
    val specialDiscount: Int? = null,
    @SerializedName("is_bumper_coupon")
    val isBumperCoupon: Boolean? = false,
    @SerializedName("is_coupon_applicable")
    val isCouponApplicable: Boolean = false,
    @SerializedName("ttl")
    val ttl: Long? = null,
    @SerializedName("total_saving")
    val totalSaving: Int? = null,
    @SerializedName("bundler_data")
    val bundlerData: ProductWidgetsItem? = null,
    @SerializedName("combo_discount")
    val comboDiscount: Int? = null,
    @SerializedName("effective_price_combo_primary")
    val effectivePriceComboPrimary: Int? = null,
    @SerializedName("effective_price_combo_secondary")
    val effectivePriceComboSecondary: Int? = null,
    @SerializedName("coupon_short_id")
    val couponShortId: String? = null
) {
}
