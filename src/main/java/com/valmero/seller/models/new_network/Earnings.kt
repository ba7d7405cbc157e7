/*
 * Wraps a nullable list of nullable Entity items under the JSON name "entities", and can be passed
 * through an Android Parcel. writeToParcel writes a flag for the list, then its size, then a
 * separate flag for each element before that element's data. CREATOR reads these values in the
 * same order, so null elements keep their positions. For example, the list [e, null] is written as
 * 1, 2, 1, e's data, 0.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Earnings(@field:SerializedName("entities") val entities: List<Entity?>?): Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Earnings> {
            override fun createFromParcel(source: Parcel): Earnings {
                val entities: ArrayList<Entity?>?
                if (source.readInt() != 0) {
                    val dataSize = source.readInt()
                    entities = ArrayList<Entity?>(dataSize).apply {
                        var dataIndex = 0
                        while (dataIndex != dataSize) {
                            // Each element has its own presence flag. A 0 adds null in that slot
                            // without reading any Entity data.
                            add(if (source.readInt() != 0) Entity.CREATOR.createFromParcel(source) else null)
                            dataIndex++
                        }
                    }
                } else {
                    // An outer flag of 0 means the whole list was null, not empty, so no size is
                    // read.
                    entities = null
                }
                return Earnings(entities)
            }

            override fun newArray(size: Int): Array<Earnings?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (entities != null) {
            dest.writeInt(1)
            dest.writeInt(entities.size)
            for (item in entities) {
                // A null element writes only the flag 0, which matches the per-element check in
                // createFromParcel.
                if (item != null) {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                } else
                    dest.writeInt(0)
            }
        } else
            dest.writeInt(0)
    }
}
