/*
 * Holds one leaderboard row that Gson fills from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. All six fields are nullable strings with null defaults, so
 * any missing JSON key is left as null.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaderboardEntity(
    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("rank_icon_url")
    val rankIconUrl: String? = null,

    @SerializedName("prize_unlocked")
    val prizeUnlocked: String? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("customers")
    val customers: String? = null,

    @SerializedName("team_name")
    val teamName: String? = null
) : Parcelable {

    /**
     * Writes the six strings in constructor order. createFromParcel reads them back by position,
     * so reordering or adding a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shortId)
        out.writeString(rankIconUrl)
        out.writeString(prizeUnlocked)
        out.writeString(rank)
        out.writeString(customers)
        out.writeString(teamName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderboardEntity> {
        override fun createFromParcel(parcel: Parcel): LeaderboardEntity {
            return LeaderboardEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeaderboardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
