/*
 * Carries a response code and an optional nested payload across an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two sides must always change together.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class ResponseViewProductListWithMeta(
    val code: Int?,
    var data: ResponseViewProductListWithMetaData?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val code = code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The payload writes its fields into this same parcel with no length prefix, so the
            // reader must hand the parcel to the payload's CREATOR at exactly this position.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseViewProductListWithMeta> {
            override fun createFromParcel(parcel: Parcel): ResponseViewProductListWithMeta {
                // The second int is read only when the flag is 1. For example, a written 1 then
                // 200 gives code 200, while a single 0 gives null.
                val code = if (parcel.readInt() == 0) null else parcel.readInt()
                val data = if (parcel.readInt() != 0)
                    ResponseViewProductListWithMetaData.CREATOR.createFromParcel(parcel) else null
                return ResponseViewProductListWithMeta(code, data)
            }

            override fun newArray(size: Int): Array<ResponseViewProductListWithMeta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
