/*
 * Carries a list of file strings and a message across Android Parcels; the Parcel constructor
 * reads the list and then the string, the same order writeToParcel writes them.
 */
package com.valmero.seller.models.network.response.work_manager

import android.os.Parcel
import android.os.Parcelable

data class ShareObject(
	val file_list: ArrayList<String>?,
	val message: String?
):Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.createStringArrayList(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null file_list is written as a null list, so createStringArrayList returns null for it
		// on the read side.
		parcel.writeStringList(file_list)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ShareObject> {
		override fun createFromParcel(parcel: Parcel): ShareObject {
			return ShareObject(parcel)
		}

		override fun newArray(size: Int): Array<ShareObject?> {
			return arrayOfNulls(size)
		}
	}
}
