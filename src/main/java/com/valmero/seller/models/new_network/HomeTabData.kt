package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

/**
 * The head of the home page: the user's picture, badge, level, coins and team, and either the
 * level-upgrade panel (onboardLevelData) or the tabs.
 */
data class HomeTabData(
    val srcUrl: String? = null,
    val badgeUrl: String? = null,
    val userType: String? = null,
    val name: String? = null,
    val label: String? = null,
    val coinsLabel: String? = null,
    val coins: String? = null,
    val teamInfo: String? = null,
    val onboardLevelData: OnboardLevelData? = null,
    val tabs: List<HomeTabs>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcUrl)
        parcel.writeString(badgeUrl)
        parcel.writeString(userType)
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(coinsLabel)
        parcel.writeString(coins)
        parcel.writeString(teamInfo)
        // A marker precedes each nullable block: 0 for null, 1 when present
        if (onboardLevelData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            onboardLevelData.writeToParcel(parcel, flags)
        }
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                tab.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeTabData> {
        override fun createFromParcel(parcel: Parcel): HomeTabData {
            return HomeTabData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OnboardLevelData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { TabsItem.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<HomeTabData?> {
            return arrayOfNulls(size)
        }
    }
}
