/*
 * Holds a help-home entry's banner URL, source URL and label from JSON, and writes them to a
 * Parcel as three nullable strings.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpHomeEntities (
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("src_url")
    val srcUrl: String? = null,
    @SerializedName("lable")
    val lable: String? = null
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. If only one side were
     * reordered, values would land in the wrong fields, for example srcUrl ending up in bannerUrl.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
        parcel.writeString(srcUrl)
        parcel.writeString(lable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpHomeEntities> {
        override fun createFromParcel(parcel: Parcel): HelpHomeEntities {
            return HelpHomeEntities(parcel)
        }

        override fun newArray(size: Int): Array<HelpHomeEntities?> {
            return arrayOfNulls(size)
        }
    }
}
