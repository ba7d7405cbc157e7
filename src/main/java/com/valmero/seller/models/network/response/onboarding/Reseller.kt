package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable

/**
 * A reseller shown in a success story.
 */
data class Reseller(
    val name: String?,
    val thumbnail_url: String?,
    val occupation: String?,
    val location: String?,
    val joining_year: String?,
    val earning: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(thumbnail_url)
        parcel.writeString(occupation)
        parcel.writeString(location)
        parcel.writeString(joining_year)
        parcel.writeString(earning)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reseller> {
        override fun createFromParcel(parcel: Parcel): Reseller {
            return Reseller(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reseller?> {
            return arrayOfNulls(size)
        }
    }
}
