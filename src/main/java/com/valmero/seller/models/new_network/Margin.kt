/*
 * Holds four nullable side margins read from JSON, and they default to 0 when the constructor is
 * called without them. The Parcel layout puts a presence flag before each side, in the order top,
 * left, bottom, right. createFromParcel reads in that same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Margin(
    @SerializedName("top")
	val top: Int? = 0,

	@SerializedName("left")
	val left: Int? = 0,

	@SerializedName("bottom")
	val bottom: Int? = 0,

	@SerializedName("right")
	val right: Int? = 0
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Margin> = object : Parcelable.Creator<Margin> {
			// Each value is preceded by a flag: 0 for null, otherwise the int follows
			override fun createFromParcel(source: Parcel) : Margin = Margin(
				top = if (source.readInt() == 0) null else source.readInt(),
				left = if (source.readInt() == 0) null else source.readInt(),
				bottom = if (source.readInt() == 0) null else source.readInt(),
				right = if (source.readInt() == 0) null else source.readInt()
			)

			override fun newArray(size: Int) : Array<Margin?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * For example, Margin(top = 8, left = null, bottom = 0, right = 4) writes 1, 8, 0, 1, 0, 1, 4.
	 * A null side takes one int and a set side takes two, so 0 stays distinct from null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		if (top == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(top)
		}
		if (left == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(left)
		}
		if (bottom == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(bottom)
		}
		if (right == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(right)
		}
	}
}
