/*
 * Wraps an optional list of FAQ entries from JSON and writes it into a Parcel as a presence flag,
 * a count and each FaqList in turn, which createFromParcel reads back in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqData(

    @SerializedName("list") val list: List<FaqList>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = list
        // presence flag, then size and items
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                // Items carry no flag of their own, so the reader takes exactly size consecutive
                // FaqList records.
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaqData> {
            override fun createFromParcel(source: Parcel): FaqData {
                val list = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // The count read back sizes the list; a zero count gives an empty list, not
                    // null.
                    val items = ArrayList<FaqList>(size)
                    repeat(size) { items.add(FaqList.CREATOR.createFromParcel(source)) }
                    items
                }
                return FaqData(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<FaqData>(size)
        }
    }
}
