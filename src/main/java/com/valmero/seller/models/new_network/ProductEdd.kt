/*
 * Holds four optional display strings and carries them through an Android Parcel: writeToParcel
 * writes them in declaration order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ProductEdd(
    val background_color: String?,
    val text_color: String?,
    val icon_url: String?,
    val text: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * Keep this order in step with the Parcel constructor; every field is String?, so a mismatch
     * would swap values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(background_color)
        parcel.writeString(text_color)
        parcel.writeString(icon_url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductEdd> {
        override fun createFromParcel(parcel: Parcel): ProductEdd {
            return ProductEdd(parcel)
        }

        override fun newArray(size: Int): Array<ProductEdd?> {
            return arrayOfNulls(size)
        }
    }

}
