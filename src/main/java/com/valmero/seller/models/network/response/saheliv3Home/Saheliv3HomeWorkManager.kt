/*
 * Holds a title, a subtitle and pending and completed task counts, all as nullable strings, and
 * parcels them by hand. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because Parcel reads are positional.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import android.os.Parcel
import android.os.Parcelable

data class Saheliv3HomeWorkManager(
    val title: String?,
    val sub_title: String?,
    val pending_task_count: String?,
    val completed_task_count: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sub_title)
        // The counts are written as strings, so no number parsing or checking happens here.
        parcel.writeString(pending_task_count)
        parcel.writeString(completed_task_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Saheliv3HomeWorkManager> {
        override fun createFromParcel(parcel: Parcel): Saheliv3HomeWorkManager {
            // The reads follow the write order exactly: title, sub_title, pending_task_count, then
            // completed_task_count.
            return Saheliv3HomeWorkManager(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Saheliv3HomeWorkManager?> {
            return arrayOfNulls(size)
        }
    }
}
