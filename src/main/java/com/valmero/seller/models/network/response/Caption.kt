/*
 * Carries a caption's text and type and lets it pass between Android components as a Parcelable.
 * writeToParcel and createFromParcel must stay in step, handling text first and then type.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Caption(

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("type")
    val type: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)

        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Caption> {
        override fun createFromParcel(parcel: Parcel): Caption {
            return Caption(parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Caption?> {
            return arrayOfNulls(size)
        }
    }


}
