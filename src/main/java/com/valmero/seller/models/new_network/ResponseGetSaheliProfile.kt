/*
 * Holds a Gson-parsed response made of an integer code and a nested SaheliUserData payload, and
 * turns it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must stay
 * in step. Both fields are written and read in the same order, and an int marker comes before each
 * value.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseGetSaheliProfile (
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val saheliuserData: SaheliUserData?
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a marker: 0 for null, 1 when present
        if (code == null) parcel.writeInt(0)
        else {
            // Example: code 200 with no payload writes 1, 200, 0. On reading, the 1 lets 200 be
            // read as the code, and the final 0 gives a null payload.
            parcel.writeInt(1)
            parcel.writeInt(code)
        }

        if (saheliuserData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            saheliuserData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseGetSaheliProfile> {
        /**
         * Reads consume the parcel in exactly the order writeToParcel wrote it. Reordering either
         * side would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): ResponseGetSaheliProfile {
            return ResponseGetSaheliProfile(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SaheliUserData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponseGetSaheliProfile?> {
            return arrayOfNulls(size)
        }
    }

}
