/*
 * Carries a video entry's banner, title, label and source URL, and flattens them into an Android
 * Parcel as four nullable strings so the object can be passed between components.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class WatchVideo(
    val banner_url: String?,
    val title: String?,
    val label: String?,
    val src_url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_url)
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeString(src_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchVideo> {
        override fun createFromParcel(parcel: Parcel): WatchVideo {
            // Reads the strings back in the same order writeToParcel wrote them; reordering either
            // side would shift every value into the wrong property.
            return WatchVideo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WatchVideo?> {
            return arrayOfNulls(size)
        }
    }
}
