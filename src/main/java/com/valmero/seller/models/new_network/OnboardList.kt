/*
 * Pairs a nullable label with a nullable srcUrl and parcels them as two strings, label first;
 * OnboardLevelData writes and reads each of its list items through these methods.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class OnboardList(

    val label: String? = null,

    val srcUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(srcUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardList> = object : Parcelable.Creator<OnboardList> {
            override fun createFromParcel(source: Parcel): OnboardList {
                // Kotlin evaluates arguments left to right, so the first readString fills label
                // and the second fills srcUrl, mirroring writeToParcel.
                return OnboardList(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<OnboardList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
