/*
 * Carries one badge's icon, colours and text as parsed by Gson, with every field defaulting to
 * null, and implements Parcelable by hand. The four strings are written and read back by position,
 * so the order in writeToParcel must match the constructor argument order used by
 * createFromParcel.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BadgesItem(
		@SerializedName("icon_url") val iconUrl: String? = null,
		@SerializedName("background_color") val backgroundColor: String? = null,
		@SerializedName("text_color") val textColor: String? = null,
		@SerializedName("text") val text: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iconUrl)
		parcel.writeString(backgroundColor)
		parcel.writeString(textColor)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BadgesItem> {
			override fun createFromParcel(parcel: Parcel): BadgesItem {
                return BadgesItem(
                		parcel.readString(),
                		parcel.readString(),
                		parcel.readString(),
                		parcel.readString()
                )
            }

			override fun newArray(size: Int): Array<BadgesItem?> {
                return arrayOfNulls(size)
            }
		}
	}
}
