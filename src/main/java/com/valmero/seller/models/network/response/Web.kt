/*
 * Carries a page title, description and faqs and reviews lists whose items are typed Any, so Gson
 * yields maps, lists or primitives.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Web(

    @SerializedName("faqs")
    val faqs: List<Any?>? = null,

    @SerializedName("reviews")
    val reviews: List<Any?>? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null
)
