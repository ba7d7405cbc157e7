/*
 * Maps one Gson-parsed product group that nests its CustomerProductsItem entries together with
 * ids, sibling collections, badge and Gu data.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

/**
 * customerProducts is the only var, so its list can be replaced without copying the group;
 * siblingCollections defaults to an empty list.
 */
data class CustomerProductGroup(

    @SerializedName("badge")
    val badge: Badge? = null,

    @SerializedName("size")
    val size: String? = null,

    @SerializedName("customer_product_ids")
    val customerProductIds: List<String?>? = null,

    @SerializedName("sibling_collections")
    val siblingCollections: List<SiblingCollectionsItem> = ArrayList(),

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("customer_products")
    var customerProducts: List<CustomerProductsItem?>,

    @SerializedName("gu")
    val gu: Gu? = null,

    @SerializedName("has_more")
    val hasMore: Boolean
)
