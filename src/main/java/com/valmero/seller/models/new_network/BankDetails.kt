/*
 * Carries an account number, bank name and IFSC code, mapped from JSON keys through
 * @SerializedName and passed between components as a Parcelable. The three strings are parcelled
 * in constructor order. Because all of them are String?, reading them back in any other order
 * would swap the values with no error.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BankDetails(
		@SerializedName("account_no") var accountNo: String? = null,
		@SerializedName("bank_name") var bank_name: String? = null,
		@SerializedName("ifsc_code") var ifscCode: String? = null) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(accountNo)
		parcel.writeString(bank_name)
		parcel.writeString(ifscCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<BankDetails> {
			override fun createFromParcel(parcel: Parcel): BankDetails {
                return BankDetails(
                		parcel.readString(),
                		parcel.readString(),
                		parcel.readString()
                )
            }

			override fun newArray(size: Int): Array<BankDetails?> {
                return arrayOfNulls(size)
            }
		}
	}
}
