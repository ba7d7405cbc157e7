/*
 * Holds one image's type and its source, preview and thumbnail URLs as read from JSON, and can be
 * parcelled so it can pass between Android components.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("src_url")
    val srcUrl: String? = null,
    @SerializedName("preview_url")
    val previewUrl: String? = null,
    @SerializedName("preview_image_url")
    val previewImageUrl: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null
) : Parcelable {

    /**
     * Writes the six strings in declaration order, and createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(type)
        writeString(srcUrl)
        writeString(previewUrl)
        writeString(previewImageUrl)
        writeString(thumbnail)
        writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        /**
         * Reads the strings by position into the constructor parameters, so adding or reordering a
         * field means changing both methods, or values land in the wrong property.
         */
        override fun createFromParcel(parcel: Parcel): Image = parcel.run {
            Image (
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString())
        }

        override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
    }
}
