/*
 * Wraps optional bank details for a request body and makes them Parcelable. It writes a presence
 * flag before the nested BankDetails, so createFromParcel knows whether there is an object to
 * read.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequestBankDetails(
  @SerializedName("bank_details") var bankDetails: BankDetails? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<RequestBankDetails> {
      override fun createFromParcel(parcel: Parcel): RequestBankDetails = RequestBankDetails(
          if (parcel.readInt() == 0) null else BankDetails.CREATOR.createFromParcel(parcel)
      )

      override fun newArray(size: Int): Array<RequestBankDetails?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // bankDetails is a var, so it is copied into a local val. The null check can then smart-cast
    // it, and the flag and the object written come from the same value.
    val bankDetails = this@RequestBankDetails.bankDetails
    if (bankDetails == null) {
      this.writeInt(0)
    } else {
      this.writeInt(1)
      bankDetails.writeToParcel(this, flags)
    }
  }
}
