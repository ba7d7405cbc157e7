/*
 * Wraps a response code and FAQ data, read from the "code" and "data" JSON keys, as a Parcelable.
 * writeToParcel stores a presence flag before each value, and createFromParcel must read the
 * fields in that same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseFaq(
		@SerializedName("code")
		val code: Int? = null,
		@SerializedName("data")
		val data: FaqData? = null
) : Parcelable {

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Nullable values are written as a presence flag followed by the value
		if (code == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(code)
		}
		if (data == null) out.writeInt(0) else {
			out.writeInt(1)
			// The FAQ data is written inline, so FaqData.CREATOR reads it back at this exact point
			// in the parcel.
			data.writeToParcel(out, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResponseFaq> {
		override fun createFromParcel(parcel: Parcel): ResponseFaq {
			// A null code is read back as a single 0 flag, so the next int read is the data flag.
			return ResponseFaq(
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() != 0) FaqData.CREATOR.createFromParcel(parcel) else null
			)
		}

		override fun newArray(size: Int): Array<ResponseFaq?> {
			return arrayOfNulls(size)
		}
	}
}
