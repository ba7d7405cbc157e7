/*
 * Holds one entry of a server response that Gson fills through the `@SerializedName` keys, and
 * lets it be passed between Android components as a `Parcelable`. Every field is nullable and
 * defaults to null, so keys missing from the JSON stay null. `writeToParcel` writes the fields in
 * declaration order, and `CREATOR.createFromParcel` reads them back by position in that same
 * order. Any field that is added, removed or reordered must change in the constructor, the writer
 * and the reader together.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The constructor's parameter order matters because `createFromParcel` passes its reads as
 * positional arguments. Some property names differ from their JSON keys, for example
 * `whatsapp_share_link` maps to `shareLink`.
 */
data class EntitiesItem(
    @SerializedName("member_request_id")
    val memberRequestId: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("src_url")
    val srcUrl: String? = null,
    @SerializedName("joined")
    val joined: String? = null,
    @SerializedName("customers_invited")
    val customersInvited: String? = null,
    @SerializedName("earning")
    val earning: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("is_invite")
    val isInvite: Boolean? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null,
    @SerializedName("customers")
    val customers: String? = null,
    @SerializedName("prize_unlocked")
    val prizeUnlocked: String? = null,
    @SerializedName("onboard_cta")
    val onboardCta: String? = null,
    @SerializedName("onboard_btn_cta")
    val onboardBtnCta: String? = null,
    @SerializedName("remove_src_url")
    val removeScrUrl: String? = null,
    @SerializedName("remove_text")
    val removeText: String? = null,
    @SerializedName("label_color")
    val labelColor: String? = null,
    @SerializedName("done")
    val done: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("whatsapp_share_link")
    val shareLink: String? = null,
    @SerializedName("whatsapp_share")
    val share: WhatsappShare? = null,
    @SerializedName("member_number")
    val memberNumber: String? = null,
    @SerializedName("team_id")
    val teamId: String? = null,
    @SerializedName("joined_message")
    val joinedMessage: String? = null,
    @SerializedName("badge_url")
    val badgeUrl: String? = null,
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("contact_display_name")
    val contactDisplayName: String? = null
) : Parcelable {
    // Returning 0 marks the parcel as holding no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(memberRequestId)
            writeString(userId)
            writeString(srcUrl)
            writeString(joined)
            writeString(customersInvited)
            writeString(earning)
            writeString(name)
            writeString(level)
            // `Parcel` has no nullable-Boolean write, so the value is split into a presence int
            // followed by a value int. For example, true writes 1 then 1, false writes 1 then 0,
            // and null writes only a single 0.
            if (isInvite == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isInvite) 1 else 0)
            }
            writeString(rank)
            writeString(teamName)
            writeString(customers)
            writeString(prizeUnlocked)
            writeString(onboardCta)
            writeString(onboardBtnCta)
            writeString(removeScrUrl)
            writeString(removeText)
            writeString(labelColor)
            writeString(done)
            writeString(label)
            writeString(shareLink)
            // The nested object is written inline after a presence flag. Whatever
            // `share.writeToParcel` writes must be exactly what
            // `WhatsappShare.CREATOR.createFromParcel` reads, or every string after it shifts.
            if (share == null) writeInt(0)
            else {
                writeInt(1)
                share.writeToParcel(this, flags)
            }
            // These fields are read back only after the nested share data, so their position
            // depends on the block above.
            writeString(memberNumber)
            writeString(teamId)
            writeString(joinedMessage)
            writeString(badgeUrl)
            writeString(userType)
            writeString(contactDisplayName)


        }

    }

    // Android finds the creator through a static field named `CREATOR`, which is why the companion
    // object carries that name.
    companion object CREATOR : Parcelable.Creator<EntitiesItem> {
        override fun createFromParcel(parcel: Parcel): EntitiesItem {
            // Each read consumes the next value in write order. Because most fields are Strings,
            // reading two of them in swapped order raises no error and silently puts values in the
            // wrong fields.
            return EntitiesItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) WhatsappShare.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls sized for the framework to fill.
         */
        override fun newArray(size: Int): Array<EntitiesItem?> {
            return arrayOfNulls(size)
        }
    }
}
