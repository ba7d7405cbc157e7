package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

/**
 * A widget's "view all" link: its text and where it leads.
 */
data class ViewAllBlock(
    val text: String? = null,
    val redirectionLink: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(redirectionLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewAllBlock> {
        override fun createFromParcel(parcel: Parcel): ViewAllBlock {
            return ViewAllBlock(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ViewAllBlock?> {
            return arrayOfNulls(size)
        }
    }
}
