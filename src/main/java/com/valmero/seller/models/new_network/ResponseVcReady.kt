/*
 * Wraps a single message string from the msg key and parcels it as one nullable string, which the
 * creator reads back in the same single step.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseVcReady(
    @SerializedName(value = "msg") val msg: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseVcReady> {
        override fun createFromParcel(parcel: Parcel): ResponseVcReady {
            return ResponseVcReady(parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseVcReady?> {
            return arrayOfNulls(size)
        }
    }
}
