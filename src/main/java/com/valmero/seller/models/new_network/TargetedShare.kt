package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds a share prompt's title, logged-in forwarding URL, image URL and call-to-action text,
 * filled from JSON via Gson and Parcelable for passing between components.
 */
data class TargetedShare(
	@SerializedName("title")
	val title: String? = null,

	@SerializedName("logged_in_forwarding_url")
	val loggedInforwardingUrl: String? = null,

	@SerializedName("image_url")
	val imageUrl: String? = null,

	@SerializedName("cta_text")
	val ctaText: String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<TargetedShare> {
		override fun createFromParcel(parcel: Parcel): TargetedShare {
			// Arguments map by position to title, loggedInforwardingUrl, imageUrl and ctaText, the
			// same order writeToParcel uses; null strings round-trip as null.
			return TargetedShare(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TargetedShare?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(title)
			writeString(loggedInforwardingUrl)
			writeString(imageUrl)
			writeString(ctaText)
		}
	}
}
