/*
 * Carries a widget's title, its pending and confirmed labels, call-to-action text and the two
 * order counts, all as nullable strings, and flattens them into a Parcel. The counts are kept as
 * strings, so a caller must parse them before doing any arithmetic.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class WidgetOrderBySaheli(
    val title: String?,
    val pending_label: String?,
    val confirmed_label: String?,
    val cta_text: String?,
    val pending_orders_count: String?,
    val confirmed_orders_count: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(pending_label)
        parcel.writeString(confirmed_label)
        parcel.writeString(cta_text)
        parcel.writeString(pending_orders_count)
        parcel.writeString(confirmed_orders_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WidgetOrderBySaheli> {
        override fun createFromParcel(parcel: Parcel): WidgetOrderBySaheli {
            // The six strings are read in the exact order writeToParcel wrote them; a new field
            // has to be added at the same position in both places.
            return WidgetOrderBySaheli(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WidgetOrderBySaheli?> {
            return arrayOfNulls(size)
        }
    }
}
