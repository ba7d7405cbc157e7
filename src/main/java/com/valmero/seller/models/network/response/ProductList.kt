/*
 * Gson response model for one titled product section, holding display strings, a read-policy
 * block, a collapsible flag and a nested list of offer products.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every argument has a default, so a key missing from the JSON keeps that default; only the list
 * starts as an empty, reassignable ArrayList.
 */
data class ProductList(@SerializedName("background_color") val backgroundColor: String? = null,

                       @SerializedName("amount") val amount: String? = null,

                       @SerializedName("icon") val icon: String? = null,

                       @SerializedName("penalty_label") val penaltyLabel: String? = null,

                       @SerializedName("read_policy") val readPolicyLabel: ResponseReadPolicy? = null,

                       @SerializedName("title") val title: String? = null,

                       @SerializedName("list") var todayOfferProductList: List<TodayOfferProductList?>? = arrayListOf(),

                       @SerializedName("collapsible") val collapsible: Boolean? = null)
