/*
 * Holds a single short id and parcels it as one string, so it can sit inline inside Entity's
 * parcel data.
 */
package com.valmero.seller.models.network.response.search

import android.os.Parcel
import android.os.Parcelable

data class SkuData(
    val short_id: String
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(short_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuData> {
        override fun createFromParcel(parcel: Parcel): SkuData {
            // Reads exactly one string, matching writeToParcel; !! throws a NullPointerException
            // if that string is null.
            return SkuData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SkuData?> {
            return arrayOfNulls(size)
        }
    }
}
