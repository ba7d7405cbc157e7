package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * customerProducts and hasMore have no defaults, so every caller must pass them. customerProducts
 * is a var, so its list can be replaced later.
 */
data class CustomerProductGroup(

    @b_2("badge")
    val badge: Badge? = null,

    @b_2("size")
    val size: String? = null,

    @b_2("customer_product_ids")
    val customerProductIds: List<String?>? = null,

    @b_2("sibling_collections")
    val siblingCollections: List<SiblingCollectionsItem> = ArrayList(),

    @b_2("_id")
    val id: String? = null,

    @b_2("short_id")
    val shortId: String? = null,

    @b_2("customer_products")
    var customerProducts: List<CustomerProductsItem?>,

    @b_2("gu")
    val gu: Gu? = null,

    @b_2("has_more")
    val hasMore: Boolean
)
