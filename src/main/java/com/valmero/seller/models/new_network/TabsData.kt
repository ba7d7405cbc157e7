/*
 * Holds a titled set of tabs plus number, source URL and share link, filled from JSON via Gson and
 * Parcelable for passing between components. The tab list is written as a presence flag, a count
 * and each TabsItem in turn, then the four strings, and createFromParcel reads back in that same
 * order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabsData(
	@SerializedName("tabs")
	val tabs: List<TabsItem>? = ArrayList(),

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("number")
	val number: String? = null,

	@SerializedName("src_url")
	val srcUrl: String? = null,

	@SerializedName("whatsapp_share_link")
	val shareLink: String? = null
): Parcelable {
	companion object CREATOR : Parcelable.Creator<TabsData> {
		override fun createFromParcel(parcel: Parcel): TabsData {
			// A 0 flag restores tabs as null rather than the empty-list default, while an empty
			// list round-trips as flag 1 and size 0. Two tabs are laid out as 1, 2, first item,
			// second item.
			val tabs: ArrayList<TabsItem>? = if (parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = ArrayList<TabsItem>(size)
				for (index in 0 until size) {
					// Each item is read inline through TabsItem.CREATOR, matching the inline
					// writeToParcel calls below.
					list.add(TabsItem.CREATOR.createFromParcel(parcel))
				}
				list
			}
			return TabsData(
				tabs,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<TabsData?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// Presence flag, then the size and each item
			tabs?.let { list ->
				writeInt(1)
				writeInt(list.size)
				for (item in list) {
					item.writeToParcel(this, flags)
				}
			} ?: writeInt(0)

			writeString(title)
			writeString(number)
			writeString(srcUrl)
			writeString(shareLink)
		}
	}
}
