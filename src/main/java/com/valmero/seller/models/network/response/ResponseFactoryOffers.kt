/*
 * Wraps a numeric response code and its factory offers payload, each defaulting to null when not
 * supplied.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseFactoryOffers(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("data")
        val data: FactoryOffersData? = null
)
