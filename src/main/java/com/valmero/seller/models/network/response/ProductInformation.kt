/*
 * Carries a product's ids, URL, title, price strings, quantity and optional selling price between
 * Android components as a Parcelable. writeToParcel and createFromParcel must handle fields in the
 * same order, so adding or reordering a property means changing both.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class ProductInformation(var customer_product_short_id:String?,var customer_sku_short_id:String?,

                              var productUrl:String?,
                              var productTitle:String?,
                              var productPrice:String?,
                              var productOfferPrice:String?,
                              var quantity : Int,
                              var currentSellingPrice : Int?,
                              var isMultipleQuantity : Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer_product_short_id)
        parcel.writeString(customer_sku_short_id)
        parcel.writeString(productUrl)
        parcel.writeString(productTitle)
        parcel.writeString(productPrice)
        parcel.writeString(productOfferPrice)
        parcel.writeInt(quantity)
        // A presence flag precedes the optional selling price
        val sellingPrice = currentSellingPrice
        // A null price writes only the 0 flag; otherwise it writes 1 then the value, so 250
        // becomes 1, 250.
        if (sellingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellingPrice)
        }
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isMultipleQuantity) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInformation> {
        override fun createFromParcel(parcel: Parcel): ProductInformation {
            // Fields are read in write order; the presence flag comes first, so a 0 yields null
            // without consuming a price int.
            return ProductInformation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProductInformation?> {
            return arrayOfNulls(size)
        }
    }
}
