/*
 * Holds a user's profile, mapped by Gson from snake_case keys, including a bank-added flag and
 * optional bank details, and passes it between Android components as a Parcel. The Parcel
 * constructor and writeToParcel share one fixed sequence. It is seven strings, a force-sync flag,
 * two strings and a bank flag, then a presence marker followed by the bank details.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName(value = "id")
    var id: String?=null,
    @SerializedName(value = "contact_number")
    var contactNumber: String?=null,
    @SerializedName(value = "name")
    var name: String?=null,
    @SerializedName(value = "user_name")
    var userName: String?=null,
    @SerializedName(value = "gender")
    var gender: String?=null,
    @SerializedName(value = "job_description")
    var jobDescription:String?=null,
    @SerializedName(value = "location")
    var location:String?=null,
    val show_force_sync:Boolean=false,
    @SerializedName(value = "user_type")
    var user_type:String?=null,
    @SerializedName(value = "profile_image_url")
    var profileImageUrl: String?=null,
    @SerializedName(value = "is_bank_added")
    var isBankAdded: Boolean = false,
    @SerializedName(value = "bank_details")
    var bankDetails: BankDetailsUser? = null
) : Parcelable {
    /**
     * Arguments are positional, so each read fills the property at the same index. A new property
     * must be added at the same point both here and in writeToParcel.
     */
    constructor(p:Parcel):this(
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        p.readInt() != 0,
        p.readString(),
        p.readString(),
        p.readInt() != 0,
        // A leading 0 marks missing bank details
        if (p.readInt() == 0) null else BankDetailsUser.CREATOR.createFromParcel(p)
    ){

    }
    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, and on reading any non-zero int counts as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeString(id)
            writeString(contactNumber)
            writeString(name)
            writeString(userName)
            writeString(gender)
            writeString(jobDescription)
            writeString(location)
            writeInt(if (show_force_sync) 1 else 0)
            writeString(user_type)
            writeString(profileImageUrl)
            writeInt(if (isBankAdded) 1 else 0)
            // The local copy keeps the smart cast valid, because the var property could change
            // between the null check and the nested write.
            val bankDetails = bankDetails
            if (bankDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                bankDetails.writeToParcel(this, flags)
            }
        }
    companion object CREATOR : Parcelable.Creator<UserDetails> {
        override fun createFromParcel(parcel: Parcel): UserDetails = UserDetails(parcel)

        override fun newArray(size: Int): Array<UserDetails?> = arrayOfNulls(size)
    }
}
