/*
 * Models one SKU's colour, size, string prices and image, and is Parcelable so it can pass through
 * a Bundle.
 */
package com.valmero.seller.models.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All properties have defaults, so an empty instance is valid; quantity starts at 0 but orderCount
 * at null.
 */
@Parcelize
data class CustomerSkuItem(val colour: String? = null,
                           val shortId: String? = null,
                           val size: String? = null,
                           var sellingPrice: String? = null,
                           var dealPrice: String? = null,
                           val mrp: String? = null,
                           val colourPreviewImage: ColorPreviewImage? = null,
                           var description: String? = null,
                           var srcUrl: String? = null,
                           var quantity: Int = 0,
                           var orderCount: Int? = null
) : Parcelable
