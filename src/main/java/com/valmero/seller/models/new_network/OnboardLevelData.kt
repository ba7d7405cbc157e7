/*
 * Carries a title, an optional list of OnboardList entries and five more nullable strings across
 * Android Parcel boundaries. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Any reordering or new field must
 * therefore change both methods together. List items are written by OnboardList's own parcel
 * methods inline in the same parcel.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class OnboardLevelData(

    val title: String? = null,

    val onboardList: List<OnboardList>? = null,

    val callTitle: String? = null,

    val callSubTitle: String? = null,

    val callSrcUrl: String? = null,

    val callNumber: String? = null,

    val btnGotIt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list is written as 0; otherwise 1, the size and then each item.
        if (onboardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onboardList.size)
            for (item in onboardList) {
                // Each item appends its two strings directly, with no marker of its own, so the
                // reader must consume exactly size items before callTitle.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(callTitle)
        parcel.writeString(callSubTitle)
        parcel.writeString(callSrcUrl)
        parcel.writeString(callNumber)
        parcel.writeString(btnGotIt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardLevelData> =
            object : Parcelable.Creator<OnboardLevelData> {
                override fun createFromParcel(source: Parcel): OnboardLevelData {
                    val title = source.readString()
                    val onboardList: ArrayList<OnboardList>?
                    if (source.readInt() == 0) {
                        onboardList = null
                    } else {
                        val size = source.readInt()
                        onboardList = ArrayList(size)
                        for (i in 0 until size) {
                            onboardList.add(OnboardList.CREATOR.createFromParcel(source))
                        }
                    }
                    // The five readString calls run left to right, matching the write order
                    // callTitle, callSubTitle, callSrcUrl, callNumber, btnGotIt; swapping
                    // arguments would silently swap values.
                    return OnboardLevelData(
                        title,
                        onboardList,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<OnboardLevelData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
