/*
 * Models a coupon that Gson maps from JSON, with Kotlin defaults of true for isUserCoupon, false
 * for the other flags and 0L for ttl, and moves it across an Android Parcel. writeToParcel first
 * emits the nine leading strings. After that, each nullable Boolean, the nested CouponTitleInfo
 * and the Long ttl goes behind a 0/1 presence int, with couponStatus, imageUrl and
 * revealedImageUrl placed among them. The parcel constructor reads everything back in the same
 * sequence. Both sides share no other state, so the order of writes and reads is the whole
 * contract.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponsItem(

    @SerializedName("short_id")
    val shortId: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("discount")
    val discount: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subTitle: String? = null,

    @SerializedName("min_buy")
    val minBuy: String? = null,

    @SerializedName("max_discount")
    val maxDiscount: String? = null,

    @SerializedName("discount_type")
    val discountType: String? = null,

    @SerializedName("conditions")
    val conditions: String? = null,

    @SerializedName("is_user_coupon")
    val isUserCoupon: Boolean? = true,

    @SerializedName("coupon_status")
    val couponStatus: String? = null,

    @SerializedName("coupon_title_info")
    val couponTitleInfo: CouponTitleInfo? = null,

    @SerializedName("is_used")
    val isUsed: Boolean? = false,

    @SerializedName("no_luck")
    val noLuck: Boolean? = false,

    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("revealed_image_url")
    val revealedImageUrl: String? = null,

    @SerializedName("is_bumper_coupon")
    val isBumperCoupon: Boolean?=false,

    @SerializedName("ttl")
    val ttl: Long?=0L

): Parcelable {

    /**
     * Reads the fields in writeToParcel's order. Each flagged field first consumes an int, and if
     * that int is 0 the field is null and no value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // A Boolean arrives as a second int, and any nonzero value reads as true: the pair 1
            // then 0 gives false.
            val booleanValue: Boolean = parcel.readInt() != 0;
            booleanValue
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
          // Builds the nested title info inline from the same parcel right after its flag,
          // consuming its three strings.
          CouponTitleInfo(parcel)

        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val booleanValue: Boolean = parcel.readInt() != 0;
            booleanValue
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val booleanValue: Boolean = parcel.readInt() != 0;
            booleanValue
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        }
        else{
            val booleanValue: Boolean = parcel.readInt() != 0;
            booleanValue
        },
        if (parcel.readInt() == 0) {
            null
        }
        else{
            // ttl follows its flag as a long, so a written 0L reads back as 0L, not null.
            val longValue: Long = parcel.readLong();
            longValue
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortId)
        parcel.writeString(code)
        parcel.writeString(discount)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(minBuy)
        parcel.writeString(maxDiscount)
        parcel.writeString(discountType)
        parcel.writeString(conditions)
        // A null flag takes one int (0), while a value takes two (1, then 1 or 0), which matches
        // the reads in the parcel constructor.
        if (isUserCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isUserCoupon.let { parcel.writeInt(if (isUserCoupon) 1 else 0) }
        }
        parcel.writeString(couponStatus)
        if (couponTitleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the three CouponTitleInfo strings straight into this parcel with no type
            // marker, so the reader builds that type itself.
            couponTitleInfo.let { it.writeToParcel(parcel, flags) }
        }
        if (isUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isUsed.let { parcel.writeInt(if (isUsed) 1 else 0) }
        }
        if (noLuck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            noLuck.let { parcel.writeInt(if (noLuck) 1 else 0) }
        }
        parcel.writeString(imageUrl)
        parcel.writeString(revealedImageUrl)
        if (isBumperCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isBumperCoupon.let { parcel.writeInt(if (isBumperCoupon) 1 else 0) }
        }
        // The flag is written as an int but the value as a long, and the constructor reads it back
        // in that same order.
        if (ttl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ttl.let { parcel.writeLong(it) }
        }


    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponsItem> {
        override fun createFromParcel(parcel: Parcel): CouponsItem {
            return CouponsItem(parcel)
        }

        override fun newArray(size: Int): Array<CouponsItem?> {
            return arrayOfNulls(size)
        }
    }
}
