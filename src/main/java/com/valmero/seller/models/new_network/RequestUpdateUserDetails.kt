/*
 * Wraps optional user details, which Gson maps under the user_details key, and makes the wrapper
 * Parcelable. writeToParcel writes a presence int and then lets UserDetails write itself, and
 * CREATOR reads that int before anything else, so both sides must keep the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestUpdateUserDetails(
    @SerializedName("user_details")
    var userDetails: UserDetails? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestUpdateUserDetails> = object : Parcelable.Creator<RequestUpdateUserDetails> {
            override fun createFromParcel(`in`: Parcel): RequestUpdateUserDetails {
                // A flag of 0 gives null details, and any other value reads the nested details
                // from the same parcel.
                return RequestUpdateUserDetails(
                    if (`in`.readInt() == 0) null else UserDetails.CREATOR.createFromParcel(`in`)
                )
            }

            override fun newArray(size: Int): Array<RequestUpdateUserDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional nested details
        if (userDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable property after the null
            // check.
            userDetails!!.writeToParcel(dest, flags)
        }
    }
}
