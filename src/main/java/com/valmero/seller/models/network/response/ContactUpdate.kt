/*
 * Carries one contact change and moves it through an Android Parcel as five strings. writeToParcel
 * writes them in declaration order and the Parcel constructor reads them back in that same order,
 * so the two must change together.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class ContactUpdate(
    val id : String?,
    val action : String?,
    val contact_name : String?,
    val contact_number : String?,
    val previous_contact_number : String
):Parcelable{
    /**
     * previous_contact_number is non-null, so a null read here throws instead of building the
     * object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(action)
        out.writeString(contact_name)
        out.writeString(contact_number)
        out.writeString(previous_contact_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUpdate> {
        override fun createFromParcel(parcel: Parcel): ContactUpdate {
            return ContactUpdate(parcel)
        }

        override fun newArray(size: Int): Array<ContactUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
