/*
 * Holds one widget entry decoded by Gson from the short_id, data and type keys, and lets it travel
 * through an Android Parcel. writeToParcel emits shortId, then a flag plus teamData's fields, then
 * type, and createFromParcel reads them back in that same order. Adding a field therefore means
 * changing both sides at matching positions.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamWidgetsItem(

        @SerializedName("short_id")
        val shortId: String? = null,

        @SerializedName("data")
        val teamData: TeamData? = null,

        @SerializedName("type")
        val type: String? = null) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(shortId)
            // A 0 flag stands for a missing teamData; TeamData's CREATOR is called only after a 1,
            // so its fields are read only when they were written.
            if (teamData == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                teamData.writeToParcel(out, flags)
            }
            out.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TeamWidgetsItem> {
                override fun createFromParcel(parcel: Parcel): TeamWidgetsItem {
                    return TeamWidgetsItem(parcel.run {
                        readString()
                    }, parcel.run {
                        when {
                            readInt() == 0 -> null
                            else -> TeamData.CREATOR.createFromParcel(this)
                        }
                    }, parcel.run {
                        readString()
                    })
                }

                override fun newArray(size: Int): Array<TeamWidgetsItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
