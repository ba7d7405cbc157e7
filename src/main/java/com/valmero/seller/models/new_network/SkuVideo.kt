/*
 * Holds one SKU entry (product and SKU ids, an image, MRP, selling price, title), filled from JSON
 * through Gson's SerializedName keys and made Parcelable for passing between Android components.
 * writeToParcel lays the fields out in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so any change to one must be mirrored in the other.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.network.response.Image

data class SkuVideo(
	@SerializedName("product_id")
	val product_id: String? = null,

	@SerializedName("image")
	val image: Image? = null,

	@SerializedName("sku_id")
	val sku_id: String? = null,

	@SerializedName("mrp")
	val mrp: Int? = null,

	@SerializedName("selling_price")
	val selling_price: Int? = null,

	@SerializedName("title")
	val title: String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<SkuVideo> {
		override fun createFromParcel(parcel: Parcel): SkuVideo {
			// Reads follow the write order: string, flag plus Image, string, flag plus Int, flag
			// plus Int, string. A null mrp was written as a single 0, so no value is read after
			// it; an mrp of 499 was written as 1 then 499.
			return SkuVideo(
				parcel.readString(),
				if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<SkuVideo?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(product_id)

			// Nullable values are preceded by a presence flag (0 = null, 1 = present)
			image?.let {
				writeInt(1)
				// The Image is written inline through its own writeToParcel with no class name, so
				// the reader must call Image.CREATOR directly.
				it.writeToParcel(this, flags)
			} ?: writeInt(0)

			writeString(sku_id)

			mrp?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)

			selling_price?.let {
				writeInt(1)
				writeInt(it)
			} ?: writeInt(0)

			writeString(title)
		}
	}
}
