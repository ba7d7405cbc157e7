/*
 * Holds one SKU's prices, stock, colour, size and short id, with Gson mapping each field from its
 * snake_case JSON key. It also lets the SKU pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a Parcel is
 * read back by position.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SkuData(
    @SerializedName("selling_price")
    val sellingPrice: Int? = null,
    @SerializedName("colour")
    val colour: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("mrp")
    val mrp: Int? = null,
    @SerializedName("short_id")
    val shortId: String? = null,
    @SerializedName("deal_price")
    val dealPrice: Int? = null,
    @SerializedName("amazon_price")
    val amazonPrice: Int? = null
) : Parcelable {

    // Nullable ints are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null price writes only the flag 0, so mrp = null adds one int while mrp = 499 adds
        // two, 1 then 499.
        if (sellingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sellingPrice)
        }
        parcel.writeString(colour)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(size)
        if (mrp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mrp)
        }
        parcel.writeString(shortId)
        if (dealPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealPrice)
        }
        if (amazonPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amazonPrice)
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuData> {
        override fun createFromParcel(parcel: Parcel): SkuData {
            // Arguments are evaluated left to right, so each read takes fields in exactly the
            // order writeToParcel wrote them. A flag of 0 skips the value read, which keeps the
            // next field aligned.
            return SkuData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The Creator contract needs this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SkuData?> {
            return arrayOfNulls(size)
        }
    }
}
