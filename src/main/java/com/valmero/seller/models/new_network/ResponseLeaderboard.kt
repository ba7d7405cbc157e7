/*
 * Models a leaderboard response: an integer code and a LeaderBoardData payload parsed by Gson,
 * made Parcelable by hand. writeToParcel puts a presence marker before each field.
 * CREATOR.createFromParcel reads them back in the same order, and it takes the nested creator from
 * kotlinx.parcelize instead of naming it directly.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class ResponseLeaderboard (
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val leaderBoardData: LeaderBoardData? = null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when present
        if (code == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }

        if (leaderBoardData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            leaderBoardData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseLeaderboard> {
        override fun createFromParcel(parcel: Parcel): ResponseLeaderboard {
            return ResponseLeaderboard(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcelableCreator<LeaderBoardData>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ResponseLeaderboard?> {
            return arrayOfNulls(size)
        }
    }

}
