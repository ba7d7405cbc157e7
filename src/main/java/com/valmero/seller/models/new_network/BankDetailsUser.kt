/*
 * Holds a combined bank-name and account label plus a status and its colour, all nullable and
 * mutable, and implements Parcelable by hand. writeToParcel and createFromParcel handle the three
 * strings by position, so a new field must be added at the same position in both.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankDetailsUser(

		@SerializedName("bank_name_ac_no")
		var bankNameAcNo: String? = null,

		@SerializedName("status")
		var status: String? = null,

		@SerializedName("status_color")
		var statusColor: String? = null

) : Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bankNameAcNo)
		parcel.writeString(status)
		parcel.writeString(statusColor)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BankDetailsUser> {
			override fun createFromParcel(parcel: Parcel): BankDetailsUser {
				return BankDetailsUser(
						parcel.readString(),
						parcel.readString(),
						parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<BankDetailsUser?> {
				return arrayOfNulls(size)
			}
		}
	}
}
