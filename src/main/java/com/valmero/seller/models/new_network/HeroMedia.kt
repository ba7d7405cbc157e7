/*
 * Describes a hero media item, with source, preview and thumbnail URLs plus a type string. It is
 * parsed by Gson and parcelled as four nullable strings.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeroMedia (
    @SerializedName("src_url")
    val srcUrl: String? = null,
    @SerializedName("preview_url")
    val previewUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null
): Parcelable {
    /**
     * The read order must match writeToParcel. Each readString returns the written string, or null
     * where null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(type)
        parcel.writeString(thumbnailUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeroMedia> {
        override fun createFromParcel(parcel: Parcel): HeroMedia {
            return HeroMedia(parcel)
        }

        override fun newArray(size: Int): Array<HeroMedia?> {
            return arrayOfNulls(size)
        }
    }
}
