/*
 * Carries a button's call-to-action text and the JSON "type" value, exposed here as
 * redirectionType, and parcels both as strings in a fixed order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ButtonInfo(

	@field:SerializedName("cta")
	val cta: String? = null,

	@field:SerializedName("type")
	val redirectionType: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(cta)
		parcel.writeString(redirectionType)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ButtonInfo> {
		/**
		 * Reads cta first, then redirectionType, matching writeToParcel; a null string comes back
		 * as null.
		 */
		override fun createFromParcel(parcel: Parcel): ButtonInfo {
			return ButtonInfo(
					parcel.readString(),
					parcel.readString())
		}

		override fun newArray(size: Int): Array<ButtonInfo?> {
			return arrayOfNulls(size)
		}
	}
}
