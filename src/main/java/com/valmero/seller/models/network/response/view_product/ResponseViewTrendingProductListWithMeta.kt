/*
 * Parcels a trending product list as products (a flag, a count and each element inline) followed
 * by meta (a flag and the object inline). The reader mirrors the writer step for step, and no
 * lengths or markers separate the fields. Adding, removing or reordering a field on one side
 * therefore shifts every read that comes after it.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ResponseViewTrendingProductListWithMeta(
    var products: ArrayList<ResponseViewEntities>?,
    var meta: MetaProduct?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, three products write 1, then 3, then the fields of all three elements
            // back to back.
            parcel.writeInt(products.size)
            for (entity in products) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val meta = meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseViewTrendingProductListWithMeta> {
            override fun createFromParcel(parcel: Parcel): ResponseViewTrendingProductListWithMeta {
                val list: ArrayList<ResponseViewEntities>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val count = parcel.readInt()
                    list = ArrayList(count)
                    for (i in 0 until count) {
                        list.add(ResponseViewEntities.CREATOR.createFromParcel(parcel))
                    }
                }
                // Meta is read only after every product, because its bytes follow the last
                // element.
                val meta = if (parcel.readInt() != 0) MetaProduct.CREATOR.createFromParcel(parcel) else null
                return ResponseViewTrendingProductListWithMeta(list, meta)
            }

            override fun newArray(size: Int): Array<ResponseViewTrendingProductListWithMeta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
