/*
 * Holds five nullable display strings and implements Parcelable by hand. writeToParcel writes the
 * strings in declaration order, and createFromParcel reads them back in the same order, so any
 * added, removed or reordered field must change in both places.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class PenaltyWidget(
    val title: String?,
    val sub_title: String?,
    val amount: String?,
    val penalty_title: String?,
    val cta_label: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sub_title)
        parcel.writeString(amount)
        parcel.writeString(penalty_title)
        parcel.writeString(cta_label)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PenaltyWidget> {
        override fun createFromParcel(parcel: Parcel): PenaltyWidget {
            return PenaltyWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PenaltyWidget?> {
            return arrayOfNulls(size)
        }
    }
}
