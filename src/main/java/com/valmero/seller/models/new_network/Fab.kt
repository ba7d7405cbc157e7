/*
 * Describes a floating button's colours, text, icon URL and scroll target parsed by Gson, and
 * flattens them into a Parcel as four strings followed by an optional integer.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Fab (

	@SerializedName("background_color") val backgroundColor : String? = null,
	@SerializedName("text_color") val textColor : String? = null,
	@SerializedName("text") val text : String? = null,
	@SerializedName("icon_url") val iconUrl : String? = null,
	@SerializedName("scroll_to") val scrollTo : Int? = 0
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(backgroundColor)
		dest.writeString(textColor)
		dest.writeString(text)
		dest.writeString(iconUrl)
		// presence flag, followed by the value only when present
		if (scrollTo == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(scrollTo)
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<Fab> {
			// The last argument reads the flag and reads a second int only when the flag is
			// non-zero, so scrollTo 5 comes back from 1, 5 as 5 and a null written as 0 stays
			// null.
			override fun createFromParcel(source: Parcel) = Fab(
				source.readString(),
				source.readString(),
				source.readString(),
				source.readString(),
				source.readInt().takeIf { it != 0 }?.let { source.readInt() }
			)

			override fun newArray(size: Int) = arrayOfNulls<Fab>(size)
		}
	}
}
