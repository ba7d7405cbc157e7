/*
 * Holds a list of response entries and writes it into a Parcel as a count followed by each entry's
 * inline data.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ResponseViewProductList(
    var products: ArrayList<ResponseViewEntities>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each entity, without per-item null markers
        parcel.writeInt(products.size)
        // Entries carry no null marker, so the reader relies on the count and on each entry's own
        // format to find where the next one starts.
        for (entity in products) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseViewProductList> {
        override fun createFromParcel(parcel: Parcel): ResponseViewProductList {
            val size = parcel.readInt()
            // For an empty list the count is 0, so the loop runs zero times and an empty list
            // comes back.
            val list = ArrayList<ResponseViewEntities>(size)
            var i = 0
            while (i != size) {
                list.add(ResponseViewEntities.CREATOR.createFromParcel(parcel))
                i++
            }
            return ResponseViewProductList(list)
        }

        override fun newArray(size: Int): Array<ResponseViewProductList?> {
            return arrayOfNulls(size)
        }
    }


}
