/*
 * Holds one month's order count and total amount, and can be flattened into a Parcel and rebuilt
 * from one through the CREATOR companion.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Order count and total amount for a month
 */
data class AccountData(val month:String, val order_count:Int, val total_amount:String):Parcelable{


    companion object CREATOR : Parcelable.Creator<AccountData> {
        override fun createFromParcel(parcel: Parcel): AccountData {
            // Reads must follow the order writeToParcel uses (month, count, total); the !! throws
            // if either string was written as null.
            return AccountData(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeInt(order_count)
        parcel.writeString(total_amount)
    }
}
