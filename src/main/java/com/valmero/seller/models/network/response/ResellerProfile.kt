/*
 * Holds a reseller's display name, id, contact number and thumbnail link, read from the annotated
 * JSON keys through Gson, and lets the object pass through an Android Parcel. writeToParcel writes
 * the four strings in one fixed order and CREATOR reads them back in that same order, so the two
 * lists must change together.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerProfile(
    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("reseller_id")
    val resellerId: String? = null,

    @SerializedName("contact_number")
    val contactNumber: String? = null,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayName)
        out.writeString(resellerId)
        out.writeString(contactNumber)
        out.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResellerProfile> {
            override fun createFromParcel(parcel: Parcel): ResellerProfile {
                // The four reads fill the constructor by position: displayName, resellerId,
                // contactNumber, then thumbnailUrl, with null strings coming back as null.
                return ResellerProfile(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ResellerProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
