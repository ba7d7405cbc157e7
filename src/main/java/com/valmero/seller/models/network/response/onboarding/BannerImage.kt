/*
 * Carries a banner's source and preview URLs, filled by Gson from the src_url and preview_url
 * keys. It flattens them into a Parcel so the object can pass between Android components.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerImage(
    @field:SerializedName("src_url")
    val srcUrl: String? = null,

    @field:SerializedName("preview_url")
    val previewUrl: String? = null

): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads positionally, so this order must match it; null URLs are written
        // as null strings and read back unchanged.
        parcel.writeString(srcUrl)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerImage> {
        override fun createFromParcel(parcel: Parcel): BannerImage {
            return BannerImage(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerImage?> {
            return arrayOfNulls(size)
        }
    }


}
