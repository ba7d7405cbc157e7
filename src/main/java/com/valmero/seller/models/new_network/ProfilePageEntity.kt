/*
 * Pairs an optional name and value, which Gson fills from the name and value keys, and carries
 * them through an Android Parcel as two strings written and read back in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePageEntity(
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("value")
    val value: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * name must stay first to match the read order of the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {

        return 0


    }

    companion object CREATOR : Parcelable.Creator<ProfilePageEntity> {
        override fun createFromParcel(parcel: Parcel): ProfilePageEntity {
            return ProfilePageEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProfilePageEntity?> {
            return arrayOfNulls(size)
        }
    }

}
