/*
 * Holds a badge's icon, position and text as nullable strings, named for Gson, and can be written
 * to and rebuilt from a Parcel.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Badge(@SerializedName("icon") val icon: String? = null,
                 @SerializedName("position") val position: String? = null,
                 @SerializedName("text") val text: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Badge> {
        override fun createFromParcel(parcel: Parcel): Badge {
            // Reads the three strings in the order writeToParcel writes them; because every field
            // is nullable, null values round-trip without error.
            return Badge(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Badge?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(position)
        parcel.writeString(text)
    }
}
