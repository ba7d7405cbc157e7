/*
 * Holds four optional image strings (source, preview and thumbnail links plus a type) and carries
 * them through an Android Parcel, writing them in declaration order and rebuilding them through
 * CREATOR and the Parcel constructor in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ProductImages(
        val src_url: String?,
        val preview_url: String?,
        val thumbnail_url: String?,
        val type: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(src_url)
        parcel.writeString(preview_url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductImages> {
        override fun createFromParcel(parcel: Parcel): ProductImages {
            return ProductImages(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that read typed
         * arrays of this class from a Parcel.
         */
        override fun newArray(size: Int): Array<ProductImages?> {
            return arrayOfNulls(size)
        }
    }

}
