/*
 * Holds seven nullable strings that Gson reads from JSON keys, and implements Parcelable so the
 * object can be put into a Bundle or Intent. writeToParcel and createFromParcel move every field
 * as a plain string.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseReadPolicy(

	@SerializedName("cta_label")
	val ctaLabel: String? = null,

	@SerializedName("sub_title")
	val subTitle: String? = null,

	@SerializedName("color")
	val color: String? = null,

	@SerializedName("icon")
	val icon: String? = null,

	@SerializedName("details")
	val details: String? = null,

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("title")
	val title: String? = null,

) : Parcelable {
	companion object CREATOR : Parcelable.Creator<ResponseReadPolicy> {
		override fun createFromParcel(parcel: Parcel): ResponseReadPolicy {
			// Reads the strings in the same order that writeToParcel writes them, because swapping
			// any two would put values into the wrong fields.
			return ResponseReadPolicy(
				ctaLabel = parcel.readString(),
				subTitle = parcel.readString(),
				color = parcel.readString(),
				icon = parcel.readString(),
				details = parcel.readString(),
				label = parcel.readString(),
				title = parcel.readString()
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<ResponseReadPolicy?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(ctaLabel)
		out.writeString(subTitle)
		out.writeString(color)
		out.writeString(icon)
		out.writeString(details)
		out.writeString(label)
		out.writeString(title)
	}
}
