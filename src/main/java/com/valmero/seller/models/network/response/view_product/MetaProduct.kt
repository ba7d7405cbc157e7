/*
 * Carries one has_more flag and sends it through a Parcel as a single int.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class MetaProduct(
    var has_more: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (has_more) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetaProduct> {
        override fun createFromParcel(parcel: Parcel): MetaProduct {
            return MetaProduct(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MetaProduct?> {
            return arrayOfNulls(size)
        }
    }

}
