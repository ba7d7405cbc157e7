/*
 * Holds a single footer tab title from JSON and moves it through a Parcel as one string.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterItem(

    @SerializedName("title") val title: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FooterItem> {
            override fun createFromParcel(source: Parcel) = FooterItem(
                source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FooterItem>(size)
        }
    }
}
