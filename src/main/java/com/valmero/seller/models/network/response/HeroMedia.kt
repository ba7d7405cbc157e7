/*
 * Describes one media item by four nullable strings whose JSON keys are set by SerializedName, and
 * carries it across Android components as a Parcelable. writeToParcel and CREATOR must agree on
 * field order: srcUrl, previewUrl, type, thumbnailUrl.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeroMedia(
    @SerializedName("src_url")
    val srcUrl: String? = null,
    @SerializedName("preview_url")
    val previewUrl: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null
) : Parcelable {

    /**
     * Any property added here must also be read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(srcUrl)
        out.writeString(previewUrl)
        out.writeString(type)
        out.writeString(thumbnailUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HeroMedia> {
        /**
         * Reads fill constructor parameters by position, so reordering either side silently swaps
         * values.
         */
        override fun createFromParcel(parcel: Parcel): HeroMedia {
            return HeroMedia(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HeroMedia?> {
            return arrayOfNulls(size)
        }
    }
}
