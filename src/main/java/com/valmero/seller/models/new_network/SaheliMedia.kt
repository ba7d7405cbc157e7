package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

/**
 * A reseller's own video of a product: the full video (srcUrl) and its short preview
 * (previewVideoUrl).
 */
data class SaheliMedia(
    val srcUrl: String? = null,
    val previewVideoUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(previewVideoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaheliMedia> {
        override fun createFromParcel(parcel: Parcel): SaheliMedia {
            return SaheliMedia(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SaheliMedia?> {
            return arrayOfNulls(size)
        }
    }
}
