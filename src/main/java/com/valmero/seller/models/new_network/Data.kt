/*
 * Holds a team size and a list of team widget items, with the JSON names that Gson maps onto each
 * field, and lets the object be passed through an Android Parcel. writeToParcel writes each
 * nullable field as a presence flag (1 or 0) followed by its value, and CREATOR reads the values
 * back in exactly that order. Each widget item is written and read through TeamWidgetsItem's own
 * parcel methods.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(@field:SerializedName("team_size") val teamSize: Int? = 0,
                @field:SerializedName("widgets") val teamWidgets: List<TeamWidgetsItem>? = null): Parcelable
{
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data {
                // A flag of 0 restores teamSize as null rather than the constructor default of 0.
                val `data$teamSize` = if (source.readInt() != 0) source.readInt() else null
                val teamWidgetsItems: ArrayList<TeamWidgetsItem>?
                teamWidgetsItems = if (source.readInt() != 0) {
                    // The count comes before the items. For example, the values 1, 2 and then two
                    // items rebuild a two-element list.
                    val dataSize = source.readInt()
                    ArrayList<TeamWidgetsItem>(dataSize).apply {
                        var dataIndex = 0
                        while (dataIndex != dataSize) {
                            add(TeamWidgetsItem.CREATOR.createFromParcel(source))
                            dataIndex++
                        }
                    }
                } else null
                return Data(`data$teamSize`,teamWidgetsItems)
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to this write order must also be made in createFromParcel, or every later
        // read will be out of step.
        if (teamSize != null) {
            dest.writeInt(1)
            dest.writeInt(teamSize)
        } else
            dest.writeInt(0)
        if (teamWidgets != null) {
            dest.writeInt(1)
            // The size goes first so that the reader knows how many TeamWidgetsItem entries to
            // read.
            dest.writeInt(teamWidgets.size)
            for (item in teamWidgets) {
                item.writeToParcel(dest, flags)
            }
        } else
            dest.writeInt(0)
    }

    override fun describeContents() = 0
}
