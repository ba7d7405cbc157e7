/*
 * Holds a required title and optional description plus mutable size and color texts and share
 * messages, made Parcelable by hand through a matching writeToParcel and CREATOR pair.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class Content(
    val description: String?,
    val title: String,
    var size_text: String? = null,
    var size_share_message: String? = null,
    var color_text: String? = null,
    var color_share_message: String? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(title)
        writeString(size_text)
        writeString(size_share_message)
        writeString(color_text)
        writeString(color_share_message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> =
            object: Parcelable.Creator<Content> {
                override fun createFromParcel(parcel: Parcel) = Content(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
            }
    }
}
