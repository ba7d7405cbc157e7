/*
 * Wraps a single media source URL and moves it through a Parcel as one string.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable

data class IntroMedia(
    val src_url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroMedia> {
        override fun createFromParcel(parcel: Parcel): IntroMedia {
            // The !! throws if the parcel holds a null string; writeToParcel writes the non-null
            // src_url, so its own output always passes.
            return IntroMedia(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IntroMedia?> {
            return arrayOfNulls(size)
        }
    }


}
