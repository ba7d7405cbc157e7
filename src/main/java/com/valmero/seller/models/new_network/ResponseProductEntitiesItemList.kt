/*
 * Carries a mutable list of product entities and flattens it into an Android Parcel and back. The
 * written form is a presence flag, then the item count, then each item written by its own
 * writeToParcel. The Parcel constructor reads these back in exactly that order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ResponseProductEntitiesItemList(
    var products: ArrayList<ProductEntitiesItem>?,
) : android.os.Parcelable {
    // A 0/1 presence flag, then the item count, then each item
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) {
            null
        } else {
            // The list is presized to the count. An empty list is written as flag 1 and count 0,
            // and it comes back as an empty list, not null.
            val size = source.readInt()
            ArrayList<ProductEntitiesItem>(size).apply {
                repeat(size) { add(ProductEntitiesItem.CREATOR.createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val products = products
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products.size)
            for (item in products) {
                item.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseProductEntitiesItemList> = object : Parcelable.Creator<ResponseProductEntitiesItemList> {
            override fun createFromParcel(source: Parcel): ResponseProductEntitiesItemList = ResponseProductEntitiesItemList(source)
            override fun newArray(size: Int): Array<ResponseProductEntitiesItemList?> = arrayOfNulls(size)
        }
    }
}
