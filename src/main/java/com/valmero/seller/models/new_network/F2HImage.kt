/*
 * Carries two image URLs parsed from JSON by Gson and moves them through a Parcel, writing and
 * reading srcUrl before previewUrl.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class F2HImage (

	@SerializedName("src_url") val srcUrl : String? = null,
	@SerializedName("preview_url") val previewUrl : String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(srcUrl)
		dest.writeString(previewUrl)
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<F2HImage> {
			// Reads strings in the order writeToParcel wrote them; swapping these lines would swap
			// the two URLs.
			override fun createFromParcel(source: Parcel) = F2HImage(
				source.readString(),
				source.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<F2HImage>(size)
		}
	}
}
