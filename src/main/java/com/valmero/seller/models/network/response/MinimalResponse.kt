/*
 * Holds a numeric code and a status string and makes them Parcelable, so writeToParcel and the
 * CREATOR companion must use the same field order.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class MinimalResponse(

    val code: Int,
    val status: String

): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinimalResponse> {
        override fun createFromParcel(parcel: Parcel): MinimalResponse {
            return MinimalResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MinimalResponse?> {
            return arrayOfNulls(size)
        }
    }
}
