package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

/**
 * A video: the video itself (srcUrl), its short preview (previewUrl) and its still
 * (previewImageUrl).
 */
data class Video(
    val srcUrl: String? = null,
    val previewUrl: String? = null,
    val previewImageUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(previewImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
