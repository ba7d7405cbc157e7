/*
 * Wraps a user's details with the onboarding step to start from, for Gson parsing and Parcel
 * transfer. The step string is written first, then a presence marker, then the nested UserDetails
 * in its own field order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDetailsData(
    @SerializedName(value = "onboard_start_step")
    var onboard_start_step: String?,
    @SerializedName(value = "user_details")
    var user_details: UserDetails?
):Parcelable {
    constructor(p:Parcel):this(
        p.readString(),
        // A leading 0 marks missing user details
        if (p.readInt() == 0) null else UserDetails.createFromParcel(p)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeString(onboard_start_step)
            // The local copy lets the mutable property smart-cast to non-null for the nested
            // write.
            val user_details = user_details
            if (user_details == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user_details.writeToParcel(dest, flags)
            }
        }

    companion object CREATOR : Parcelable.Creator<UserDetailsData> {
        override fun createFromParcel(parcel: Parcel): UserDetailsData = UserDetailsData(parcel)

        override fun newArray(size: Int): Array<UserDetailsData?> = arrayOfNulls(size)
    }
}
