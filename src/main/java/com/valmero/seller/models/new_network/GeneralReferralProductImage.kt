/*
 * Holds one image record that Gson fills from snake_case JSON keys, and flattens it into an
 * Android Parcel as five nullable strings. writeToParcel writes id, srcUrl, type, previewUrl and
 * thumbnailUrl in that order, and CREATOR.createFromParcel must read them back in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, and writeString/readString keep a null
 * as null across the parcel.
 */
data class GeneralReferralProductImage(@SerializedName("_id")
                                       val id: String? = null,
                                       @SerializedName("src_url")
                                       val srcUrl: String? = null,
                                       @SerializedName("type")
                                       val type: String? = null,
                                       @SerializedName("preview_url")
                                       val previewUrl: String? = null,
                                       @SerializedName("thumbnail_url")
                                       val thumbnailUrl: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GeneralReferralProductImage> {
            // The strings are read back by position straight into the constructor, so this order
            // must match writeToParcel exactly. Swapping two writes would silently swap the two
            // field values.
            override fun createFromParcel(source: Parcel): GeneralReferralProductImage = GeneralReferralProductImage(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<GeneralReferralProductImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(srcUrl)
        writeString(type)
        writeString(previewUrl)
        writeString(thumbnailUrl)
    }
}
