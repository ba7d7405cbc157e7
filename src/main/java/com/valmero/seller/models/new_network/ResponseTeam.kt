/*
 * Carries a numeric response code and optional Data from the code and data JSON keys, and makes
 * them Parcelable. Each nullable field is written as a 0/1 presence flag, followed by its value
 * only when present. createFromParcel reads the flag, then the value, in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseTeam(
        @SerializedName(value = "code") val code: Int? = null,
        @SerializedName(value = "data") val data: Data? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null code writes just 0, while a code of 200 writes 1 and then 200.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseTeam> {
        override fun createFromParcel(parcel: Parcel): ResponseTeam {
            return ResponseTeam(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) Data.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ResponseTeam?> {
            return arrayOfNulls(size)
        }
    }
}
