/*
 * Carries a nullable title and subtitle and implements Parcelable by hand, so an instance can be
 * written to a Parcel and rebuilt from it.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import android.os.Parcel
import android.os.Parcelable

data class Saheliv3HomeWhatsappCustomer(
    val title: String?,
    val sub_title: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(sub_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Saheliv3HomeWhatsappCustomer> {
        override fun createFromParcel(parcel: Parcel): Saheliv3HomeWhatsappCustomer {
            // Reads both strings back in the order writeToParcel wrote them; swapping them would
            // put the subtitle into title.
            return Saheliv3HomeWhatsappCustomer(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Saheliv3HomeWhatsappCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
