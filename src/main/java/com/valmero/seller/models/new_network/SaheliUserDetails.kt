/*
 * Holds a user's profile: images, names, labels, call and WhatsApp contact data and a list of
 * entities, filled by Gson from snake_case keys. As a Parcelable, its Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. Adding, removing or reordering a property
 * therefore needs matching edits in both. writeString and readString carry null for the strings
 * themselves, so only the list and the Boolean get explicit flags.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SaheliUserDetails(
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("call_contact_number") val callContactNumber: String?,
    @SerializedName("call_cta_label") val callCtaLabel: String?,
    @SerializedName("entities") val entities: List<SaheliEntity?>?,
    @SerializedName("is_call_enabled") val isCallEnabled: Boolean?,
    @SerializedName("profile_pic_url") val profilePicUrl: String?,
    @SerializedName("badge_url") val badgeUrl: String?,
    @SerializedName("team_label") val teamLabel: String?,
    @SerializedName("user_level") val userLevel: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_type_label") val userTypeLabel: String?,
    @SerializedName("whatsapp_chat_link") val whatsappChatLink: String?,
    @SerializedName("whatsapp_cta_label") val whatsappCtaLabel: String?
) : Parcelable {
    // Nullable values are preceded by a presence flag; the list also carries its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own 0/1 flag, so null entries survive the round trip. For
            // example, the list [a, null] is written as 1, 2, 1, <a>, 0.
            if (parcel.readInt() == 0) null else SaheliEntity.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundUrl)
        parcel.writeString(callContactNumber)
        parcel.writeString(callCtaLabel)
        val entities = this.entities
        if (entities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes after the presence flag, which is why the reader takes the flag first
            // and then the size before building the List.
            parcel.writeInt(entities.size)
            for (entity in entities) {
                if (entity == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    entity.writeToParcel(parcel, flags)
                }
            }
        }
        val isCallEnabled = this.isCallEnabled
        if (isCallEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An int alone cannot hold null, so two ints are used: true becomes 1, 1, false
            // becomes 1, 0, and null is a single 0.
            parcel.writeInt(if (isCallEnabled) 1 else 0)
        }
        // The remaining strings follow in constructor order, from profilePicUrl through
        // whatsappCtaLabel.
        parcel.writeString(profilePicUrl)
        parcel.writeString(badgeUrl)
        parcel.writeString(teamLabel)
        parcel.writeString(userLevel)
        parcel.writeString(userName)
        parcel.writeString(userTypeLabel)
        parcel.writeString(whatsappChatLink)
        parcel.writeString(whatsappCtaLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaheliUserDetails> {
        override fun createFromParcel(parcel: Parcel): SaheliUserDetails {
            return SaheliUserDetails(parcel)
        }

        override fun newArray(size: Int): Array<SaheliUserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
