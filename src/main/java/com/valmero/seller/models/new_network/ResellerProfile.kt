/*
 * Carries a reseller's public profile, mapped from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must agree on field
 * order: four strings, then each nullable count as a presence flag followed by its value.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResellerProfile (
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("display_name")
	val displayName: String? = null,
	@SerializedName("thumbnail_url")
	val thumbnailUrl: String? = null,
	@SerializedName("reseller_id")
	val resellerId: String? = null,
	@SerializedName("video_count")
	val videoCount: Int? = 0,
	@SerializedName("customers_helped_count")
	val customersHelpedCount: Int? = 0
) : Parcelable {

	/**
	 * Strings go first, then the counts; for example, videoCount 12 is written as 1 then 12, while
	 * a null count is written as a single 0.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(description)
		out.writeString(displayName)
		out.writeString(thumbnailUrl)
		out.writeString(resellerId)
		// Nullable ints are written as a presence flag followed by the value
		if (videoCount == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(videoCount)
		}
		if (customersHelpedCount == null) out.writeInt(0) else {
			out.writeInt(1)
			out.writeInt(customersHelpedCount)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResellerProfile> {
		override fun createFromParcel(parcel: Parcel): ResellerProfile {
			// Arguments are read in exactly the order they were written, and a flag of 0 yields
			// null without reading a value.
			return ResellerProfile(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		/**
		 * Returns an array of the requested size with every slot null.
		 */
		override fun newArray(size: Int): Array<ResellerProfile?> {
			return arrayOfNulls(size)
		}
	}
}
