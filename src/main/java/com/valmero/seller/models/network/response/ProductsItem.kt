/*
 * Product entry that Gson fills from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * The three nullable non-string values go first, each as an int flag followed by the value. The
 * five strings follow, written directly.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductsItem(@SerializedName("selling_price")
                        val sellingPrice: Int? = null,

                        @SerializedName("hero_media")
                        val heroMedia: HeroMedia? = null,

                        @SerializedName("mrp")
                        val mrp: Int? = null,

                        @SerializedName("sku_id")
                        val skuId: String? = null,

                        @SerializedName("short_id")
                        val shortId: String? = null,

                        @SerializedName("size")
                        var size: String? = null,

                        @SerializedName("color")
                        var color: String? = null,

                        @SerializedName("title")
                        val title: String? = null): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (sellingPrice == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sellingPrice)
        }

        if (heroMedia == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The hero media writes its fields inline after the flag, so what its reader consumes
            // must match exactly or every later field here shifts.
            heroMedia.writeToParcel(parcel, flags)
        }

        if (mrp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(mrp)
        }

        // Strings need no flag because writeString accepts null and readString gives it back.
        parcel.writeString(skuId)
        parcel.writeString(shortId)
        parcel.writeString(size)
        parcel.writeString(color)
        parcel.writeString(title)
    }

    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsItem> {
        override fun createFromParcel(parcel: Parcel): ProductsItem {
            // Kotlin evaluates the arguments left to right, which keeps reads aligned with writes.
            // For example, a null mrp was written as flag 0 alone, so the third flag read returns
            // 0, no value is read for it, and skuId is read next.
            return ProductsItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let { HeroMedia.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductsItem?> {
            return arrayOfNulls(size)
        }
    }
}
