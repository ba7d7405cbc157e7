/*
 * Wraps an optional list of ContactUpdate so it can travel in a Parcel. writeToParcel emits a
 * presence flag, then the size, then each item's fields; createFromParcel reads that sequence back
 * in the same order and hands each item to ContactUpdate.CREATOR.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class ContactUpdateList(
    val list : ArrayList<ContactUpdate>?
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<ContactUpdateList> {
        override fun createFromParcel(parcel: Parcel): ContactUpdateList {
            // A leading 0 marks a null list; otherwise the size follows, then each item
            val list: ArrayList<ContactUpdate>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the count, so a written size of 3 leads to exactly three
                // item reads.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ContactUpdate.CREATOR.createFromParcel(parcel))
                }
            }
            return ContactUpdateList(list)
        }

        override fun newArray(size: Int): Array<ContactUpdateList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            out.writeInt(0)
        } else {
            // Any nonzero flag counts as present on reading, and 1 is written here.
            out.writeInt(1)
            out.writeInt(list.size)
            for (update in list) {
                update.writeToParcel(out, flags)
            }
        }
    }
}
