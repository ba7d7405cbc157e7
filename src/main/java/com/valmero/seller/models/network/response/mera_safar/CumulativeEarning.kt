/*
 * Pairs a title with an amount, both strings, and flattens them into a Parcel by hand.
 */
package com.valmero.seller.models.network.response.mera_safar

import android.os.Parcel
import android.os.Parcelable

data class CumulativeEarning(
    val title_string: String,
    val amount_string: String
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CumulativeEarning> = object : Parcelable.Creator<CumulativeEarning> {
            override fun createFromParcel(source: Parcel): CumulativeEarning =
                CumulativeEarning(source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<CumulativeEarning?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title_string)
        out.writeString(this.amount_string)
    }
}
