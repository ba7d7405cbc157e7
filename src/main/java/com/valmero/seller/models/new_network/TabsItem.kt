package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds one tab's title and type, read from JSON via Gson and Parcelable so TabsData can write it
 * inline.
 */
data class TabsItem(
	@SerializedName("title")
	val title: String? = null,

	@SerializedName("type")
	val type: String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<TabsItem> {
		override fun createFromParcel(parcel: Parcel): TabsItem {
			// Both strings are read in write order, title then type; swapping them here or in
			// writeToParcel would swap the fields.
			return TabsItem(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<TabsItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(title)
			writeString(type)
		}
	}
}
