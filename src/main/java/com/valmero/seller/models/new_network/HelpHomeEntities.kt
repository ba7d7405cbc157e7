package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class HelpHomeEntities (
    @b_2("banner_url")
    val bannerUrl: String? = null,
    @b_2("src_url")
    val srcUrl: String? = null,
    @b_2("lable")
    val lable: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must match the Parcel constructor: bannerUrl, srcUrl, then lable. Null strings
     * pass through writeString and readString unchanged.
     */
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
