/*
 * Holds one media item's URLs, type, video flag and three optional F2HImage layers, parsed from
 * JSON by Gson and passed between components as a Parcelable. writeToParcel writes five strings,
 * then a flagged isVideo, then background, topImage and bottomImage, each behind its own flag.
 * createFromParcel reads them in the same sequence. The nested images use F2HImage's own
 * writeToParcel and CREATOR, which must stay symmetric too.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("src_url")
	val srcUrl: String? = null,

	@SerializedName("preview_url")
	val previewUrl: String? = null,
	
	@SerializedName("preview_image_url")
	val previewImageUrl: String? = null,

	@SerializedName("thumbnail_url")
	val thumbnailUrl: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("is_video")
	val isVideo: Boolean? = false,
	
	@SerializedName("background")
	val background: F2HImage? = null,

	@SerializedName("top_image")
	val topImage: F2HImage? = null,

	@SerializedName("bottom_image")
    val bottomImage: F2HImage? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
			// Nullable values are preceded by a flag: 0 for null, otherwise the value follows
			override fun createFromParcel(source: Parcel) : Media = Media(
				srcUrl = source.readString(),
				previewUrl = source.readString(),
				previewImageUrl = source.readString(),
				thumbnailUrl = source.readString(),
				type = source.readString(),
				isVideo = if (source.readInt() == 0) null else source.readInt() != 0,
				background = if (source.readInt() == 0) null else F2HImage.CREATOR.createFromParcel(source),
				topImage = if (source.readInt() == 0) null else F2HImage.CREATOR.createFromParcel(source),
				bottomImage = if (source.readInt() == 0) null else F2HImage.CREATOR.createFromParcel(source)
			)

			override fun newArray(size: Int) : Array<Media?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// These strings have no flag because writeString preserves null.
		writeString(srcUrl)
		writeString(previewUrl)
		writeString(previewImageUrl)
		writeString(thumbnailUrl)
		writeString(type)
		if (isVideo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Parcel has no nullable boolean, so the value is stored as an int after the presence
			// flag.
			writeInt(if (isVideo) 1 else 0)
		}
		// The flag tells the reader whether to call F2HImage.CREATOR at all.
		if (background == null) {
			writeInt(0)
		} else {
			writeInt(1)
			background.writeToParcel(dest, flags)
		}
		if (topImage == null) {
			writeInt(0)
		} else {
			writeInt(1)
			topImage.writeToParcel(dest, flags)
		}
		if (bottomImage == null) {
			writeInt(0)
		} else {
			writeInt(1)
			bottomImage.writeToParcel(dest, flags)
		}
	}
}
