/*
 * Holds one nullable key/value pair and makes it Parcelable by hand: writeToParcel writes both
 * strings and CREATOR reads them back in the same order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class AppsFlyerParams(
    val key: String?,
    val value: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(key)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppsFlyerParams> =
            object: Parcelable.Creator<AppsFlyerParams> {
                // Reads key then value, mirroring writeToParcel; swapping either side would
                // silently exchange the two fields.
                override fun createFromParcel(parcel: Parcel) = AppsFlyerParams(
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<AppsFlyerParams?> = arrayOfNulls(size)
            }
    }
}
