/*
 * Holds seven optional text fields for a notification and flattens them into an Android Parcel so
 * the object can be passed between components. writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class NotificationData(
    val background_url:String?,
    val logo_url:String?,
    val icon_url:String?,
    val description:String?,
    val label:String?,
    val coins_quantity:String?,
    val claim_cta:String?
):Parcelable{
    companion object CREATOR : Parcelable.Creator<NotificationData> {
        /**
         * Reads the seven strings back in declaration order, which matches writeToParcel. A null
         * written by writeString comes back as null here, so absent fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(background_url)
            writeString(logo_url)
            writeString(icon_url)
            writeString(description)
            writeString(label)
            writeString(coins_quantity)
            writeString(claim_cta)
        }
    }
}
