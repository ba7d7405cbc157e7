/*
 * Carries a preview image type and source URL, and lets Android pass it between components through
 * a Parcel.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class ColorPreviewImage(val type: String? = null, val srcUrl: String? = null) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes type, then srcUrl; createFromParcel reads them back in this same order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(srcUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPreviewImage> =
            object : Parcelable.Creator<ColorPreviewImage> {
                override fun createFromParcel(source: Parcel): ColorPreviewImage {
                    return ColorPreviewImage(
                        source.readString(), source
                            .readString()
                    )
                }

                override fun newArray(size: Int): Array<ColorPreviewImage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
