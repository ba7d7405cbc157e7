/*
 * Carries one SKU's integer price fields, quantity, colour, size, ids, order count and media as a
 * parcelable value. Gson maps each property from the snake_case key named in its SerializedName,
 * and any key absent from the JSON leaves that property null.
 */
package com.valmero.seller.models.new_network

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the Media type must
 * itself be parcelable; since every parameter defaults to null, a no-argument constructor also
 * exists.
 */
@Parcelize
data class SkuData(
    @SerializedName("selling_price") val sellingPrice: Int? = null,
    @SerializedName("effective_price") val effectivePrice: Int? = null,
    @SerializedName("colour") val colour: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("mrp") val mrp: Int? = null,
    @SerializedName("short_id") val shortId: String? = null,
    @SerializedName("deal_price") val dealPrice: Int? = null,
    @SerializedName("amazon_price") val amazonPrice: Int? = null,
    @SerializedName("is_active") val is_active: Boolean? = null,
    @SerializedName("sku_ids") val sku_ids: ArrayList<String>? = null,
    @SerializedName("order_count") val order_count: Int? = null,
    @SerializedName("media") val media: ArrayList<Media>? = null
) : Parcelable
