package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Describes a submit button's colours, label and icon URL, taken from JSON via Gson and Parcelable
 * so it can be passed between Android components.
 */
data class SubmitButton(
	@SerializedName("background_color")
	val backgroundColor: String? = null,

	@SerializedName("text_color")
	val textColor: String? = null,

	@SerializedName("text")
	val text: String? = null,

	@SerializedName("icon_url")
	val iconUrl: String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<SubmitButton> {
		override fun createFromParcel(parcel: Parcel): SubmitButton {
			// The four strings are read back in the same order they are written in writeToParcel;
			// Parcel strings carry null on their own, so no presence flags are needed.
			return SubmitButton(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SubmitButton?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(backgroundColor)
			writeString(textColor)
			writeString(text)
			writeString(iconUrl)
		}
	}
}
