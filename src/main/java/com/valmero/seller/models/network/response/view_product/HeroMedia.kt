/*
 * Holds the type string and three URLs of one media item, and flattens it into a Parcel as four
 * strings that createFromParcel reads back in the same order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class HeroMedia(
    val src_url: String,
    val type: String,
    val preview_url: String,
    val thumbnail_url: String,
) : Parcelable {

    /**
     * This write order is the wire format; reordering it without changing createFromParcel
     * silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src_url)
        parcel.writeString(type)
        parcel.writeString(preview_url)
        parcel.writeString(thumbnail_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeroMedia> {
        override fun createFromParcel(parcel: Parcel): HeroMedia {
            // Arguments are positional, so each readString must line up with the matching write.
            return HeroMedia(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HeroMedia?> {
            return arrayOfNulls(size)
        }
    }

}
