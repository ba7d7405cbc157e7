/*
 * Wraps an optional SaheliUserDetails, which Gson fills from the "user_details" key, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on one layout. They use an int flag, 0 for absent and 1 for present, and the details then
 * follow in their own layout.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaheliUserData(
    @SerializedName("user_details") val userDetails: SaheliUserDetails?
) : Parcelable {

    // A presence flag precedes the nested details.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SaheliUserDetails.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val userDetails = this.userDetails
        if (userDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The details are written inline rather than through writeParcelable, so the reader
            // must call SaheliUserDetails.CREATOR directly, as the constructor does.
            userDetails.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SaheliUserData> {
        override fun createFromParcel(parcel: Parcel): SaheliUserData {
            return SaheliUserData(parcel)
        }

        override fun newArray(size: Int): Array<SaheliUserData?> {
            return arrayOfNulls(size)
        }
    }
}
