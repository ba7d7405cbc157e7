/*
 * Parcelable pair of product and SKU short IDs, nested inside Video so it travels with it.
 */
package com.valmero.seller.models.network.response.uploaded_video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResellerTaggedCatalogue(
    val product_short_id: String,
    val sku_short_id: String
) : Parcelable
