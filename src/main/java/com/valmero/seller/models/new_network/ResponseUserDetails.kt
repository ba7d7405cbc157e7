/*
 * Uses the same parcel layout as a code-plus-data response: each nullable field becomes a 0/1
 * flag, followed by its value when present, and is read back flag-first in the same order. The
 * fields are var, so they can change after Gson parses them.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseUserDetails(
        @SerializedName(value = "code") var code: Int? = null,
        @SerializedName(value = "data") var data: UserDetails? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code!!)
        }
        // Copying the mutable property into a local lets the null check smart-cast data, which
        // Kotlin refuses for a var property.
        val data = this.data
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

    companion object CREATOR : Parcelable.Creator<ResponseUserDetails> {
        override fun createFromParcel(parcel: Parcel): ResponseUserDetails {
            return ResponseUserDetails(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) UserDetails.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ResponseUserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
