/*
 * Wraps a hall-of-fame response: an integer code plus a HallOfFameMainData payload, both parsed by
 * Gson. writeToParcel and CREATOR.createFromParcel agree on one layout: a marker and the code,
 * then a marker and the nested data. The nested part is written by the payload's own writeToParcel
 * and read back by its CREATOR.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so the class can also be built with no arguments.
 */
data class ResponseHallOfFame(

    @SerializedName("code") val code : Int? = null,
    @SerializedName("data") val hallOfFameMainData: HallOfFameMainData? = null,

    ) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when present
        if (code == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (hallOfFameMainData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            hallOfFameMainData.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseHallOfFame> {
        override fun createFromParcel(parcel: Parcel): ResponseHallOfFame {
            // If the first marker is 0, no code int follows, so the very next readInt is already
            // the second marker.
            return ResponseHallOfFame(
                if (parcel.readInt() == 0) null else parcel.readInt(),

                if (parcel.readInt() == 0) null else HallOfFameMainData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponseHallOfFame?> {
            return arrayOfNulls(size)
        }
    }

}
