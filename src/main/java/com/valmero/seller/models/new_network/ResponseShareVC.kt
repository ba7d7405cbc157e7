/*
 * Holds the share card fields that Gson fills from JSON keys such as cta_label and share, and lets
 * the card pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: two strings, then a presence
 * flag with the optional nested share data, then two more strings.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseShareVC(
    @SerializedName(value = "cta_label") val ctaLabel: String?,
    @SerializedName(value = "image_url") val imageUrl: String?,
    @SerializedName(value = "share") val whatsappShare: WhatsappShare? = null,
    @SerializedName(value = "share_cta_label") val shareCtaLabel: String?,
    @SerializedName(value = "title") val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaLabel)
        parcel.writeString(imageUrl)
        // A 0/1 flag marks whether the share data follows
        if (whatsappShare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            whatsappShare.writeToParcel(parcel, flags)
        }
        parcel.writeString(shareCtaLabel)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseShareVC> {
        override fun createFromParcel(parcel: Parcel): ResponseShareVC {
            // Arguments are read in exactly the order writeToParcel wrote them. Swapping two
            // string reads would silently swap their values, and moving the flag read would
            // misalign every later field.
            return ResponseShareVC(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WhatsappShare.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseShareVC?> {
            return arrayOfNulls(size)
        }
    }
}
