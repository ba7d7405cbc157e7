/*
 * Pairs a caption's text with its type string from JSON and parcels the two strings as text, then
 * type.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Caption(

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("type")
	val type: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Caption> {
		/**
		 * Read order mirrors writeToParcel; swapping it would exchange text and type.
		 */
		override fun createFromParcel(parcel: Parcel): Caption {
			return Caption(
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<Caption?> {
			return arrayOfNulls(size)
		}
	}
}
