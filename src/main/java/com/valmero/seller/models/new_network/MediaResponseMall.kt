/*
 * Holds nullable source, preview and thumbnail URLs plus a type string; Parcelize generates the
 * Parcelable code.
 */
package com.valmero.seller.models.new_network

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class MediaResponseMall(
    val src_url: String? = null,
    val preview_url: String? = null,
    val thumbnail_url: String? = null,
    val type: String? = null
) : Parcelable
