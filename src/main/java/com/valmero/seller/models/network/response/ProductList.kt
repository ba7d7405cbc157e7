package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a default, so an absent value arrives as null. The list is a var
 * that may also be null, not just empty.
 */
data class ProductList(@b_2("background_color") val backgroundColor: String? = null,

                       @b_2("amount") val amount: String? = null,

                       @b_2("icon") val icon: String? = null,

                       @b_2("penalty_label") val penaltyLabel: String? = null,

                       @b_2("read_policy") val readPolicyLabel: ResponseReadPolicy? = null,

                       @b_2("title") val title: String? = null,

                       @b_2("list") var todayOfferProductList: List<TodayOfferProductList?>? = arrayListOf(),

                       @b_2("collapsible") val collapsible: Boolean? = null)
