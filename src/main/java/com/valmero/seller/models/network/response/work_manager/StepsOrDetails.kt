/*
 * A Parcelable entry with five nullable strings and an optional nested ShareObject, read back in
 * the exact field order it is written.
 */
package com.valmero.seller.models.network.response.work_manager

import android.os.Parcel
import android.os.Parcelable

data class StepsOrDetails(
	val task_id: String?,
	val sub_task_id: String?,
	val description: String?,
	val share_to_number: String?,
	val cta_label: String?,
	val share_object: ShareObject?
):Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().run { takeIf { it != 0 }?.run { ShareObject(parcel) } }) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(task_id)
		parcel.writeString(sub_task_id)
		parcel.writeString(description)
		parcel.writeString(share_to_number)
		parcel.writeString(cta_label)
		// Writes 1 when share_object exists and 0 otherwise, which is the flag the Parcel
		// constructor checks.
		parcel.writeInt(share_object?.run {
			1
		}?:0)

		// Nested fields go only after the flag, so the reader consumes them only when it saw a
		// nonzero value.
		share_object?.run {
			writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StepsOrDetails> {
		override fun createFromParcel(parcel: Parcel): StepsOrDetails {
			return StepsOrDetails(parcel)
		}

		override fun newArray(size: Int): Array<StepsOrDetails?> {
			return arrayOfNulls(size)
		}
	}
}
