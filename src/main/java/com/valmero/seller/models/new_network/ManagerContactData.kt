/*
 * Holds a nullable contact name and number that Gson maps from JSON, parcelled as two strings.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManagerContactData(
    @SerializedName("contact_name")
    val contact_name: String?,

    @SerializedName("contact_number")
    val contact_number: String?
) : Parcelable {

    /**
     * The name is written before the number and read back by position. ManagerAssignedData embeds
     * this block in its own parcel, so any change here would also shift the fields it reads
     * afterwards.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contact_name)
        out.writeString(contact_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerContactData> {
        override fun createFromParcel(parcel: Parcel): ManagerContactData {
            return ManagerContactData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ManagerContactData?> {
            return arrayOfNulls(size)
        }
    }
}
