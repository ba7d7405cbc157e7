/*
 * Describes one media entry with an id, three URLs and a type, and copies it through a Parcel as
 * five strings written and read in constructor order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class Media(
    val _id: String,
    val preview_url: String,
    val src_url: String,
    val thumbnail_url: String,
    val type: String
) : Parcelable {

    /**
     * The order here, _id first and type last, must match the argument order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(preview_url)
        parcel.writeString(src_url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // The !! makes a null string read from the parcel throw a NullPointerException rather
            // than build a Media with a null field.
            return Media(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
