/*
 * Maps a collection entry's snake_case JSON keys to fields through Gson annotations and implements
 * Parcelable by hand. Each nested Content or Media object is preceded by an int flag: 0 for null,
 * or 1 followed by the object's own fields.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCollectionsItem(

	@field:SerializedName("short_id")
	val shortId: String? = null,

	@field:SerializedName("content")
	val content: Content? = null,

	@field:SerializedName("item_count")
	val itemCount: String? = null,

	@field:SerializedName("media")
	val media: Media? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(shortId)
		// A leading 0/1 flag marks whether the nested parcelable follows
		if (content == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			content.writeToParcel(parcel, flags)
		}
		parcel.writeString(itemCount)
		// Uses the same flag scheme as content, so a null media takes up only one int.
		if (media == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			media.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ProductCollectionsItem> {
		/**
		 * Reads values in the exact order writeToParcel wrote them. For example, a null content
		 * reads flag 0, skips Content.CREATOR and goes straight to itemCount.
		 */
		override fun createFromParcel(parcel: Parcel): ProductCollectionsItem {
			return ProductCollectionsItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel)
			)
		}

		/**
		 * Returns an all-null array of the requested size for the platform to fill.
		 */
		override fun newArray(size: Int): Array<ProductCollectionsItem?> {
			return arrayOfNulls(size)
		}
	}
}
