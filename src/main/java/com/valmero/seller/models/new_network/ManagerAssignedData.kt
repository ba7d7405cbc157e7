/*
 * Carries four nullable display strings and two optional nested objects, all mapped by Gson and
 * sent as a Parcelable. writeToParcel emits the strings first and then each nested object behind
 * its own presence flag. createFromParcel must read that same sequence in exactly this order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ManagerAssignedData(
    @SerializedName("background_img_url")
    val backgroundImgUrl: String?,

    @SerializedName("cta_label")
    val ctaLabel: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("manager_contact_details")
    val manager_contact_details: ManagerContactData?,

    @SerializedName("manager_details")
    val manager_details: ManagerDetails?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImgUrl)
        out.writeString(ctaLabel)
        out.writeString(imageUrl)
        out.writeString(title)
        // A leading 1 marks a present value, 0 a null one
        if (manager_contact_details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            manager_contact_details.writeToParcel(out, flags)
        }
        // This second flag comes only after the whole contact block, so the contact bytes must be
        // read first.
        if (manager_details == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            manager_details.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManagerAssignedData> {
        override fun createFromParcel(parcel: Parcel): ManagerAssignedData {
            // The two flag checks are written differently but behave the same: 0 yields null, and
            // any other value reads the nested object. For example, flags 1 then 0 give contact
            // data and a null manager_details.
            return ManagerAssignedData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ManagerContactData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ManagerDetails.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ManagerAssignedData?> {
            return arrayOfNulls(size)
        }
    }
}
