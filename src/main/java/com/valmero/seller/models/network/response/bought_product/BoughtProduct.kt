/*
 * Order row that Android can pass through a Parcel: writeToParcel flattens the seven string fields
 * and CREATOR rebuilds them. A Parcel holds values by position, so both sides must use the same
 * field order.
 */
package com.valmero.seller.models.network.response.bought_product

import android.os.Parcel
import android.os.Parcelable

data class BoughtProduct(
    val _id: String,
    val seller_group_id: String,
    val customer_product_short_id: String,
    val customer_sku_short_id: String,
    val createdAt: String,
    val photo_url: String,
    val title: String
) : Parcelable {

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in that same
     * sequence. Reordering either side alone would swap values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(seller_group_id)
        parcel.writeString(customer_product_short_id)
        parcel.writeString(customer_sku_short_id)
        parcel.writeString(createdAt)
        parcel.writeString(photo_url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoughtProduct> {
        override fun createFromParcel(parcel: Parcel): BoughtProduct {
            // Each readString is forced non-null with !!, so a Parcel holding a null string throws
            // here.
            return BoughtProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BoughtProduct?> {
            return arrayOfNulls(size)
        }
    }
}
