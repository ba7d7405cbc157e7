/*
 * Carries the help home page response: an integer code and a HelpHomePageData payload mapped by
 * Gson from the "code" and "data" keys. Parceling writes a presence marker before each field.
 * CREATOR.createFromParcel reads the markers back in the same order, so a null on either side
 * survives the round trip.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseHelpHomePage(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: HelpHomePageData? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when present
        if (code == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The payload appends its own fields right after the marker. HelpHomePageData.CREATOR
            // must read exactly those fields for the parcel to stay aligned.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseHelpHomePage> {
        override fun createFromParcel(parcel: Parcel): ResponseHelpHomePage {
            return ResponseHelpHomePage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HelpHomePageData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ResponseHelpHomePage?> {
            return arrayOfNulls(size)
        }
    }
}
