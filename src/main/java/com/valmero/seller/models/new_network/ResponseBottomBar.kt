/*
 * Wraps a response code and footer data, read from the "code" and "data" JSON keys, as a
 * Parcelable. Each nullable field is written as a presence flag followed by its value, and
 * createFromParcel reads them back in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseBottomBar(
	@SerializedName("code")
	val code: Int? = null,
	@SerializedName("data")
	val footerData: FooterData? = null
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Nullable values are written as a presence flag followed by the value
		if (code == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(code)
		}
		if (footerData == null) out.writeInt(0) else {
			out.writeInt(1)
			// The footer is written inline rather than with writeParcelable, so reading it back
			// must go through FooterData.CREATOR directly.
			footerData.writeToParcel(out, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResponseBottomBar> {
		/**
		 * For example, code 200 with no footer is stored as 1, 200, 0 and reads back as
		 * ResponseBottomBar(200, null).
		 */
		override fun createFromParcel(parcel: Parcel): ResponseBottomBar {
			return ResponseBottomBar(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() != 0) FooterData.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<ResponseBottomBar?> {
			return arrayOfNulls(size)
		}
	}
}
