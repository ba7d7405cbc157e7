/*
 * Describes one hall-of-fame entry: display strings such as name, earning and label colour, plus
 * user ids and media URLs, which Gson maps from snake_case JSON keys. It is parcelled as fourteen
 * strings in declaration order, and createFromParcel passes them back to the constructor by
 * position in that same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Each of the fourteen fields is a nullable String that defaults to null. Values such as earning
 * and customers stay as text, so no number parsing happens here.
 */
data class HallOfFameEntity(
        @SerializedName("short_id")
        val shortId: String? = null,
        @SerializedName("src_url")
        val srcUrl: String? = null,
        @SerializedName("earning_labels")
        val earningLabels: String? = null,
        @SerializedName("customers_label")
        val customersLabel: String? = null,
        @SerializedName("label_color")
        val labelColor: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("customers")
        val customers: String? = null,
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("earning")
        val earning: String? = null,
        @SerializedName("video_src_url")
        val videoSrcUrl: String? = null,
        @SerializedName("watch_video_label")
        val watchVideoLabel: String? = null,
        @SerializedName("user_id")
        val userId: String? = null,
        @SerializedName("badge_url")
        val badgeUrl: String? = null,
        @SerializedName("user_type")
        val userType: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR =  object : Parcelable.Creator<HallOfFameEntity> {
			// Only positions are written, not field names. Adding a field means inserting one
			// readString here and one writeString at the same position in writeToParcel; otherwise
			// every later field shifts into the wrong property.
			override fun createFromParcel(source: Parcel) = HallOfFameEntity(
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString()
			)
			override fun newArray(size: Int) = arrayOfNulls<HallOfFameEntity>(size)
		}
    }

	override fun describeContents() = 0
	/**
	 * HallOfFameData writes its entities back to back through this method, so writing too many or
	 * too few strings here also corrupts how the next entity is read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(shortId)
		writeString(srcUrl)
		writeString(earningLabels)
		writeString(customersLabel)
		writeString(labelColor)
		writeString(name)
		writeString(customers)
		writeString(label)
		writeString(earning)
		writeString(videoSrcUrl)
		writeString(watchVideoLabel)
		writeString(userId)
		writeString(badgeUrl)
		writeString(userType)
	}
}
