/*
 * Describes a claim zone: icon, label, coin count, background and reward store URLs, an optional
 * list of rewards and an optional watch-video entry. It is parcelled by hand: five strings first,
 * then a flagged reward list, then a flagged video. CREATOR reads in exactly that order and hands
 * nested items to the Reward and WatchVideo creators.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class ClaimZone(
    val icon_url: String?,
    val label: String?,
    val coins_quantity: String?,
    val background_url: String?,
    val saheli_reward_store_url: String?,
    val rewards: ArrayList<Reward>?,
    val watch_video: WatchVideo?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(icon_url)
        writeString(label)
        writeString(coins_quantity)
        writeString(background_url)
        writeString(saheli_reward_store_url)
        // presence flag, then size and items
        if (rewards == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(rewards.size)
            for (reward in rewards) {
                reward.writeToParcel(this, flags)
            }
        }
        // presence flag, then the video itself
        if (watch_video == null) {
            writeInt(0)
        } else {
            writeInt(1)
            watch_video.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimZone> = object : Parcelable.Creator<ClaimZone> {
            override fun createFromParcel(parcel: Parcel): ClaimZone {
                val iconUrl = parcel.readString()
                val label = parcel.readString()
                val coinsQuantity = parcel.readString()
                val backgroundUrl = parcel.readString()
                val rewardStoreUrl = parcel.readString()
                val rewards: ArrayList<Reward>?
                if (parcel.readInt() == 0) {
                    rewards = null
                } else {
                    val size = parcel.readInt()
                    // ArrayList(size) only reserves capacity. The list stays empty until repeat
                    // adds the rewards.
                    rewards = ArrayList(size)
                    repeat(size) {
                        rewards.add(Reward.CREATOR.createFromParcel(parcel))
                    }
                }
                // Any non-zero flag leads to reading a WatchVideo. With flag 0, takeIf yields null
                // and nothing more is read from the parcel.
                val watchVideo = parcel.readInt().takeIf { it != 0 }?.run {  WatchVideo.CREATOR.createFromParcel(parcel) }
                return ClaimZone(iconUrl, label, coinsQuantity, backgroundUrl, rewardStoreUrl, rewards, watchVideo)
            }
            override fun newArray(size: Int): Array<ClaimZone?> = arrayOfNulls(size)
        }
    }
}
