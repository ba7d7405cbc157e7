/*
 * Holds a title, milestone text, reward text and a list of checkpoints, and can be passed through
 * an Android Parcel. writeToParcel writes the three strings and then the list as a count followed
 * by each Checkpoint. CREATOR reads these values back in the same order. The list is never null,
 * so unlike the nullable lists in this package it is written without a presence flag.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class EarnCoins(
    val title: String?,
    val reach_milestone: String?,
    val get: String?,
    val checkpoint_list:ArrayList<Checkpoint>,
) : Parcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EarnCoins> {
            override fun createFromParcel(source: Parcel): EarnCoins {
                val title = source.readString()
                val reach_milestone = source.readString()
                val get = source.readString()
                // A count of 0 gives an empty list. Any other count n reads exactly n Checkpoint
                // records from the parcel.
                val dataSize = source.readInt()
                val fetchList = ArrayList<Checkpoint>(dataSize).apply {
                    var dataIndex = 0
                    while (dataIndex != dataSize) {
                        add(Checkpoint.CREATOR.createFromParcel(source))
                        dataIndex++
                    }
                }
                return EarnCoins(title, reach_milestone,get,fetchList)
            }

            override fun newArray(size: Int): Array<EarnCoins?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings are written in the same order that createFromParcel reads them. Reordering
        // them on only one side would swap the field values.
        dest.writeString(title)
        dest.writeString(reach_milestone)
        dest.writeString(get)

        dest.writeInt(checkpoint_list.size)
        for (checkpoint in checkpoint_list) {
            checkpoint.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
