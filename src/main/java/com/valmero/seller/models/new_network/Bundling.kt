/*
 * Holds a bundling offer's discount, display string, font size and image URL. Gson fills it from
 * the JSON keys named in the SerializedName annotations, and it travels between Android components
 * as a Parcelable. writeToParcel and CREATOR must use the same field order, and each nullable
 * number is written as a 0/1 presence flag before its value.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Bundling(

	@field:SerializedName("discount")
	var discount: Double? = 0.0,

	@field:SerializedName("display_string")
	val displayString: String? = null,

	@field:SerializedName("font_size")
	val fontSize: Float? = 0f,

	@field:SerializedName("image_url")
	val imageUrl: String? = null
) : Parcelable {
	/**
	 * A null discount or font size is written as flag 0 with no value, so it reads back as null
	 * rather than 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (discount == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeDouble(discount!!)
		}
		parcel.writeString(displayString)
		if (fontSize == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeFloat(fontSize!!)
		}
		parcel.writeString(imageUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Bundling> {
		override fun createFromParcel(parcel: Parcel): Bundling {
			// Reads in writeToParcel's order: flag and double, string, flag and float, string; a
			// change on one side only shifts every later field.
			return Bundling(
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readFloat(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<Bundling?> {
			return arrayOfNulls(size)
		}
	}
}
