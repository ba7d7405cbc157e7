/*
 * Describes one order with nullable seller, customer, price, product, location and tracking
 * fields, and makes it Parcelable so Android can write it into a Parcel and rebuild it later. A
 * Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * nine fields in the same order. selling_price is the only Int, so it is sent as a presence flag
 * followed by its value.
 */
package com.valmero.seller.models.network.response.order

import android.os.Parcel
import android.os.Parcelable

data class Order(val seller_group_id: String?,
                 val customer_name: String?,
                 val selling_price: Int?,
                 val createdAt: String?,
                 val payment_mode: String?,
                 val product_name: String?,
                 val product_image: String?,
                 val customer_location: String?,
                 val tracking_url: String?): Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel): Order {
                // Reads in exactly the order writeToParcel writes; for example, a null price
                // arrives as flag 0, so the second readInt is skipped.
                return Order(
                        parcel.readString(),
                        parcel.readString(),
                        // presence flag, then the value when present
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(seller_group_id)
            writeString(customer_name)
            // presence flag, then the value when present
            if (selling_price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(selling_price)
            }
            writeString(createdAt)
            writeString(payment_mode)
            writeString(product_name)
            writeString(product_image)
            writeString(customer_location)
            writeString(tracking_url)
        }
    }
}
