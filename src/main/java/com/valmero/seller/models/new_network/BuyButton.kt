/*
 * Holds the buy button's background colour, text colour and label, as nullable strings Gson reads
 * from the matching JSON keys. writeToParcel and CREATOR pass the three strings in one fixed
 * order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyButton(

	@field:SerializedName("background_color")
	val backgroundColor: String? = null,

	@field:SerializedName("text_color")
	val textColor: String? = null,

	@field:SerializedName("text")
	val text: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(backgroundColor)
		parcel.writeString(textColor)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<BuyButton> {
		/**
		 * Reads backgroundColor, textColor and text in the order they were written; null values
		 * round-trip as null.
		 */
		override fun createFromParcel(parcel: Parcel): BuyButton {
			return BuyButton(
					parcel.readString(),
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<BuyButton?> {
			return arrayOfNulls(size)
		}
	}
}
