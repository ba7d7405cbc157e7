/*
 * Carries one checkpoint's id, icon, coin quantity, headings, call-to-action text and redirection
 * link as nullable strings, and flattens them into a Parcel so it can cross Android component
 * boundaries.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class Checkpoint(
    val id:String?,
    val icon_url:String?,
    val coins_quantity:String?,
    val heading:String?,
    val sub_heading:String?,
    val cta:String?,
    val redirection_link:String?

    ):Parcelable {

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // All seven strings go out in declaration order. CREATOR reads them back in that same
        // order, since a Parcel stores no field names.
        writeString(id);writeString(icon_url);writeString(coins_quantity);writeString(heading);writeString(sub_heading);writeString(cta);writeString(redirection_link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkpoint> = object : Parcelable.Creator<Checkpoint> {
            override fun createFromParcel(parcel: Parcel): Checkpoint = Checkpoint(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Checkpoint?> = arrayOfNulls(size)
        }
    }

}
