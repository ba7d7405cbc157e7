/*
 * Pairs an optional nested Leaderboard with a short id and a type string, mapped by Gson and
 * carried as a Parcelable. The nested value is flattened into the same parcel behind a presence
 * flag, and the two strings follow it.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class LeaderboardWidgetsItem(
    @SerializedName("data")
    val data: Leaderboard? = null,

    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("type")
    val type: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 1 marks a present value, 0 a null one
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested object writes itself inline here, so on read it must be consumed before
            // shortId.
            data.writeToParcel(out, flags)
        }
        out.writeString(shortId)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderboardWidgetsItem> {
        override fun createFromParcel(parcel: Parcel): LeaderboardWidgetsItem {
            // Any nonzero flag passes the following bytes to the Leaderboard creator that
            // parcelableCreator looks up.
            return LeaderboardWidgetsItem(
                if (parcel.readInt() == 0) null else parcelableCreator<Leaderboard>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeaderboardWidgetsItem?> {
            return arrayOfNulls(size)
        }
    }
}
