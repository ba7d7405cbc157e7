/*
 * Holds a status code and a list of Category items, and writes them to a Parcel as code, then
 * count, then each item flattened inline. createFromParcel reads in that same order and hands each
 * item to Category.CREATOR, so Category's own read must consume exactly the data its write emits.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseCategory(
    val code: Int,
    val data: List<Category>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        // Size first, then each category written inline without a presence marker
        out.writeInt(data.size)
        for (category in data) {
            category.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseCategory> {
            override fun createFromParcel(parcel: Parcel): ResponseCategory {
                val code = parcel.readInt()
                val size = parcel.readInt()
                // The list is sized from the count that was read, so an empty list writes 0 and
                // reads back as an empty list.
                val list = ArrayList<Category>(size)
                for (i in 0 until size) {
                    list.add(Category.CREATOR.createFromParcel(parcel))
                }
                return ResponseCategory(code, list)
            }

            override fun newArray(size: Int): Array<ResponseCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
