/*
 * Describes one button from the JSON: icon URL, background and text colours, action and label, all
 * kept as nullable strings exactly as received. Parceling writes the five strings in declaration
 * order, and CREATOR reads them back in that same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonsItem(

	@field:SerializedName("icon_url")
	val iconUrl: String? = null,

	@field:SerializedName("background_color")
	val backgroundColor: String? = null,

	@field:SerializedName("action")
	val action: String? = null,

	@field:SerializedName("text_color")
	val textColor: String? = null,

	@field:SerializedName("text")
	val text: String? = null
) : Parcelable {
	/**
	 * Order here must match createFromParcel, since the parcel holds no field names, only values
	 * in sequence.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iconUrl)
		parcel.writeString(backgroundColor)
		parcel.writeString(action)
		parcel.writeString(textColor)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ButtonsItem> {
		/**
		 * Arguments fill the constructor positionally, so this read order is also the declaration
		 * order.
		 */
		override fun createFromParcel(parcel: Parcel): ButtonsItem {
			return ButtonsItem(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<ButtonsItem?> {
			return arrayOfNulls(size)
		}
	}
}
