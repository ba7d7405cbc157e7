package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardingVideo(
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("src_url")
    val srcUrl: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<OnBoardingVideo> {
        override fun createFromParcel(parcel: Parcel): OnBoardingVideo {
            return OnBoardingVideo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBoardingVideo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Inside OnBoardingData, this data follows the parent's presence flag of 1, so any change to
     * the field count or order must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(previewUrl)
            writeString(srcUrl)
            writeString(thumbnailUrl)
        }
    }
}
