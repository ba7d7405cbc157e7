/*
 * Wraps a response code and optional tabs data, which Gson parses from the code and data keys, and
 * makes them Parcelable. The writer emits the code string, then a 0/1 flag, then the tabs data
 * only when the flag is 1. createFromParcel reads in that same order and hands the rest of the
 * parcel to TabsData's creator.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseTabs(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val tabsData: TabsData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // A 0/1 flag marks whether the tabs data follows
        if (tabsData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tabsData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseTabs> {
        override fun createFromParcel(parcel: Parcel): ResponseTabs {
            return ResponseTabs(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TabsData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResponseTabs?> {
            return arrayOfNulls(size)
        }
    }

}
