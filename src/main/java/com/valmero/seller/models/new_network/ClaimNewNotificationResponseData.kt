/*
 * Wraps a nullable list of notification blocks and makes it Parcelable by hand. writeToParcel
 * writes an int flag that tells null from present, then the count and each block in turn. CREATOR
 * reads the same sequence back and hands each element to NotificationBlock's own creator.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ClaimNewNotificationResponseData(
    val notifications: ArrayList<NotificationBlock>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // presence flag, then size and items
        if (notifications == null) {
            // A 0 flag alone stands for null. An empty list is written as flag 1 and size 0, so it
            // comes back empty, not null.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(notifications.size)
            for (block in notifications) {
                block.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimNewNotificationResponseData> = object : Parcelable.Creator<ClaimNewNotificationResponseData> {
            override fun createFromParcel(parcel: Parcel): ClaimNewNotificationResponseData {
                val notifications: ArrayList<NotificationBlock>?
                if (parcel.readInt() == 0) {
                    notifications = null
                } else {
                    // With a size of 3, exactly three blocks are read. Each block must read just
                    // what its own writeToParcel wrote, or every later read drifts.
                    val size = parcel.readInt()
                    notifications = ArrayList(size)
                    repeat(size) {
                        notifications.add(NotificationBlock.CREATOR.createFromParcel(parcel))
                    }
                }
                return ClaimNewNotificationResponseData(notifications)
            }
            override fun newArray(size: Int): Array<ClaimNewNotificationResponseData?> = arrayOfNulls(size)
        }
    }
}
