/*
 * Holds three link strings for a video and parcels them in the order they are declared.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class Video(
    val preview_image_url: String,
    val referral_deeplink: String,
    val watermark_src_url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preview_image_url)
        parcel.writeString(referral_deeplink)
        parcel.writeString(watermark_src_url)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Video> {
            override fun createFromParcel(parcel: Parcel): Video {
                // The strings are read in write order. Each !! means a null string read from the
                // parcel throws NullPointerException instead of producing a Video.
                return Video(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Video?> {
                return arrayOfNulls(size)
            }
        }
    }
}
