/*
 * Describes an intro video by its source, thumbnail and preview URLs and its title, as Gson maps
 * them from snake_case keys. All four nullable strings round-trip through a Parcel.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IntroVideo (
    @field:SerializedName("src_url")
    val srcUrl: String? = null,

    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String? =null,

    @field:SerializedName("preview_url")
    val previewUrl: String? = null,
    @field:SerializedName("title")
    val title: String? = null

):Parcelable{

    /**
     * These four writes define the parcel layout, and createFromParcel reads them by position.
     * Reordering either side swaps values; for example, thumbnailUrl would land in srcUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(title)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntroVideo> {
        override fun createFromParcel(parcel: Parcel): IntroVideo {
            return IntroVideo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IntroVideo?> {
            return arrayOfNulls(size)
        }
    }


}
