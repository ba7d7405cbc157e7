/*
 * Wraps one response entry, an optional code and type plus up to three nested payload objects, and
 * serializes it into a Parcel. Each present nested object writes itself inline after a presence
 * int. createFromParcel reads the same sequence and hands the parcel to that type's CREATOR at the
 * matching position, so both methods and the nested types' own formats must stay in step.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class ResponseViewEntities(
    val code: Int?,
    val type: String?,
    val featured_page_data: FeaturedPageData?,
    val collection_page_data: CollectionPageData?,
    val data: Data?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if(code == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // writeString records a null string itself, so type needs no presence flag.
        parcel.writeString(type)
        if(featured_page_data == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes straight into this parcel, so its bytes sit between this
            // flag and the next one.
            featured_page_data.writeToParcel(parcel, flags)
        }
        if(collection_page_data == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collection_page_data.writeToParcel(parcel, flags)
        }
        if(data == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseViewEntities> {
        override fun createFromParcel(parcel: Parcel): ResponseViewEntities {
            // Example: code 200 with all three objects null reads back from the int 1, the int
            // 200, the type string, then the ints 0, 0 and 0.
            return ResponseViewEntities(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    FeaturedPageData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    CollectionPageData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    Data.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ResponseViewEntities?> {
            return arrayOfNulls(size)
        }
    }

}
