/*
 * Carries a notification through a Parcel: id and type are written as strings, and the nested data
 * is written after a presence flag. The reader must consume the values in exactly the order they
 * are written.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class NotificationBlock(

	 val id: String?,

	val notification_type: String?,

 val notification_data: NotificationData?

) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(notification_type)
		// A flag of 0 means null, and no nested data follows it.
		if (notification_data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			notification_data.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NotificationBlock> {
		override fun createFromParcel(parcel: Parcel): NotificationBlock {
			return NotificationBlock(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else NotificationData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<NotificationBlock?> {
			return arrayOfNulls(size)
		}
	}


}
