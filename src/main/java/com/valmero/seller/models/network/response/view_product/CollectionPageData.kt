/*
 * Holds a collection's id, title, thumbnail URL and item count, all as nullable strings, and makes
 * it Parcelable by hand; CREATOR rebuilds it by reading the four strings in the order
 * writeToParcel wrote them.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class CollectionPageData(
    val collection_id: String?,
    val title: String?,
    val thumbnail_url: String?,
    val item_count: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format: CREATOR reads by position, so a new field must be
     * appended at the same place in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(collection_id)
        writeString(title)
        writeString(thumbnail_url)
        writeString(item_count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionPageData> =
            object: Parcelable.Creator<CollectionPageData> {
                override fun createFromParcel(parcel: Parcel) = CollectionPageData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<CollectionPageData?> = arrayOfNulls(size)
            }
    }
}
