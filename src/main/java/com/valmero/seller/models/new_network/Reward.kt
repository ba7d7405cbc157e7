package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

/**
 * A reward of the store, its price in coins and the texts and pictures shown when it can or cannot
 * be claimed.
 */
data class Reward(
    val title: String?,
    val coins_quantity: String?,
    val claim_allowed: Boolean?,
    val bow_url: String?,
    val banner_url: String?,
    val icon_url: String?,
    val wa_redirection_link: String?,
    val claim_allowed_banner: String?,
    val claim_not_allowed_banner: String?,
    val positive_description: String?,
    val chat_with_saheli_cta: String?,
    val coins_remaining: String?,
    val not_enough_coins_cta: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coins_quantity)
        // claim_allowed: 0 for null, otherwise 1 and then the value
        if (claim_allowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (claim_allowed) 1 else 0)
        }
        parcel.writeString(bow_url)
        parcel.writeString(banner_url)
        parcel.writeString(icon_url)
        parcel.writeString(wa_redirection_link)
        parcel.writeString(claim_allowed_banner)
        parcel.writeString(claim_not_allowed_banner)
        parcel.writeString(positive_description)
        parcel.writeString(chat_with_saheli_cta)
        parcel.writeString(coins_remaining)
        parcel.writeString(not_enough_coins_cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(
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
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
