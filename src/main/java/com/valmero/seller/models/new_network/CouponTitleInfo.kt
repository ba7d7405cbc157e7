/*
 * Carries a coupon title's three nullable strings between Android components as a Parcelable,
 * written and read back in one fixed order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class CouponTitleInfo(
    val text : String?,
    val expanded_text : String?,
    val text_color : String?

): Parcelable {

    /**
     * Must read text, expanded_text and text_color in the order writeToParcel writes them, because
     * the parcel stores no field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(expanded_text)
        parcel.writeString(text_color)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponTitleInfo> {
        override fun createFromParcel(parcel: Parcel): CouponTitleInfo {
            return CouponTitleInfo(parcel)
        }

        override fun newArray(size: Int): Array<CouponTitleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
