/*
 * Holds a featured page's id, title and thumbnail URL and flattens them into a Parcel as three
 * strings, which the Parcel constructor reads back in the same order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class FeaturedPageData(
    val feature_page_id : String?,
    val title : String?,
    val thumbnail_url : String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the constructor's read order, and null strings survive because
     * writeString stores them as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feature_page_id)
        parcel.writeString(title)
        parcel.writeString(thumbnail_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturedPageData> {
        override fun createFromParcel(parcel: Parcel): FeaturedPageData {
            return FeaturedPageData(parcel)
        }

        override fun newArray(size: Int): Array<FeaturedPageData?> {
            return arrayOfNulls(size)
        }
    }
}
