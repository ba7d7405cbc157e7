/*
 * Holds profile widget data parsed from JSON by Gson through the SerializedName keys, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order. Strings are written directly, and each nested object is written after an int
 * flag: 0 for null, 1 for present. CREATOR reads the fields back in that same order. The two
 * methods must stay in step, because adding, removing or reordering a field in only one of them
 * shifts every later read.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileWidgetData(
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("coins_count") val coinsCount: String?,
    @SerializedName("coins_label") val coinsLabel: String?,
    @SerializedName("earnings") val earnings: Earnings?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("invite_friends_url") val inviteFriendsUrl: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("profile_pic_url") val profilePicUrl: String?,
    @SerializedName("badge_url") val badgeUrl: String?,
    @SerializedName("reward_store_label") val rewardStoreLabel: String?,
    @SerializedName("share_cta_label") val shareCtaLabel: String?,
    @SerializedName("share_profile_label") val shareProfileLabel: String?,
    @SerializedName("team_earnings") val teamEarnings: TeamEarnings?,
    @SerializedName("title") val title: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("user_type_label") val userTypeLabel: String?,
    @SerializedName("share") val whatsappShare: WhatsappShare? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProfileWidgetData> {
            // Each flag int decides whether the nested CREATOR reads the bytes that follow. For
            // example, a 0 before earnings means the next read is the imageUrl string.
            override fun createFromParcel(parcel: Parcel): ProfileWidgetData = ProfileWidgetData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Earnings.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TeamEarnings.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WhatsappShare.CREATOR.createFromParcel(
                    parcel
                )
            )

            override fun newArray(size: Int): Array<ProfileWidgetData?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0, so no special content such as file descriptors is flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * with(out) makes this the parcel inside the block, so every this.writeString call writes to
     * out.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        this.writeString(backgroundUrl)
        this.writeString(coinsCount)
        this.writeString(coinsLabel)
        // earnings is a val, so the null check smart-casts it. After the 1 flag, the nested object
        // writes its own fields at this point in the parcel.
        if (earnings == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            earnings.writeToParcel(this, flags)
        }
        this.writeString(imageUrl)
        this.writeString(inviteFriendsUrl)
        this.writeString(label)
        this.writeString(profilePicUrl)
        this.writeString(badgeUrl)
        this.writeString(rewardStoreLabel)
        this.writeString(shareCtaLabel)
        this.writeString(shareProfileLabel)
        if (teamEarnings == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            teamEarnings.writeToParcel(this, flags)
        }
        this.writeString(title)
        this.writeString(userName)
        this.writeString(userTypeLabel)
        // whatsappShare defaults to null and is read from the JSON key "share". An instance built
        // without it writes flag 0.
        if (whatsappShare == null) {
            this.writeInt(0)
        } else {
            this.writeInt(1)
            whatsappShare.writeToParcel(this, flags)
        }
    }
}
