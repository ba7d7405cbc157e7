/*
 * Holds a home tabs response whose code is a String rather than an Int. It has no SerializedName
 * annotations, so Gson matches the "code" and "data" JSON keys by property name. Parceling writes
 * the string first, then a marker and the HomeTabData fields.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ResponseHomeTabs(
    val code: String? = null,
    val data: HomeTabData? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null by itself, so code needs no marker. createFromParcel reads it
        // first with readString to keep the order.
        parcel.writeString(code)
        // A marker precedes the data: 0 for null, 1 when present
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseHomeTabs> {
        override fun createFromParcel(parcel: Parcel): ResponseHomeTabs {
            return ResponseHomeTabs(
                parcel.readString(),
                if (parcel.readInt() == 0) null else HomeTabData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ResponseHomeTabs?> {
            return arrayOfNulls(size)
        }
    }

}
