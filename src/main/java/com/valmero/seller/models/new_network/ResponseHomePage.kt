/*
 * Represents the home page response: an integer code and a HomeData payload, read from JSON by
 * Gson. The object crosses Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one fixed sequence of a marker and the code, then a marker and
 * the HomeData fields.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseHomePage(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: HomeData? = null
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
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseHomePage> {
        override fun createFromParcel(parcel: Parcel): ResponseHomePage {
            // Example: writing code null and data present yields 0, 1, then the HomeData fields.
            // Reading 0 skips the code, and reading 1 hands the rest to HomeData.CREATOR.
            return ResponseHomePage(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else HomeData.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ResponseHomePage?> {
            return arrayOfNulls(size)
        }
    }
}
