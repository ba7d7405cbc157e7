/*
 * Describes one media item by its source, preview and thumbnail URLs and a type string, mapped
 * from snake_case JSON keys by Gson. It also implements Parcelable so a Media can be passed
 * between Android components.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Media(
    @field:SerializedName("src_url")
    val srcUrl: String? = null,
    @field:SerializedName("preview_url")
    val previewUrl: String? = null,
    @field:SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @field:SerializedName("type")
    val type: String? = null
) : Parcelable {

    /**
     * Writes the four strings in constructor order, and createFromParcel reads them back in that
     * same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(previewUrl)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }
}
