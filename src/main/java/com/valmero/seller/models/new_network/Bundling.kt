package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Bundling(

	@field:b_2("discount")
	var discount: Double? = 0.0,

	@field:b_2("display_string")
	val displayString: String? = null,

	@field:b_2("font_size")
	val fontSize: Float? = 0f,

	@field:b_2("image_url")
	val imageUrl: String? = null
) : Parcelable {
	/**
	 * Nullable numbers go out as an int flag (0 = null, 1 = value), then the value;
	 * createFromParcel reads in this same order.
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
			// A null read back stays null rather than taking the 0.0 or 0f default.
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
