/*
 * Describes one SKU's colour, prices, short id and size, and writes these to a Parcel and reads
 * them back in constructor parameter order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class SkuData(
    val colour: String?,
    val mrp: Int,
    val selling_price: Int,
    val short_id: String?,
    val size: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colour)
        // The prices are non-null Ints and are written as plain ints with no presence flag.
        parcel.writeInt(mrp)
        parcel.writeInt(selling_price)
        parcel.writeString(short_id)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkuData> {
            override fun createFromParcel(parcel: Parcel): SkuData {
                // Arguments are read by position. Because both prices are ints, swapping mrp and
                // selling_price here would exchange their values without any error.
                return SkuData(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SkuData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
