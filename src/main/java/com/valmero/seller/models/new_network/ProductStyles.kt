/*
 * Holds optional styling values (margin, display, font size, alignment, weight and colours) that
 * Gson fills from the JSON keys named in SerializedName, and carries them through an Android
 * Parcel. The nested Margin goes first behind an int presence flag, followed by six strings; the
 * Parcel constructor reads the flag, passes the rest to Margin's creator when the flag is set,
 * then reads the strings in the same order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductStyles(
        @field:SerializedName("margin")
        val margin: Margin? = null,
        @field:SerializedName("display")
        val display: String? = null,
        @field:SerializedName("fontSize")
        val fontSize: String? = null,
        @field:SerializedName("alignment")
        val alignment: String? = null,
        @field:SerializedName("fontWeight")
        val fontWeight: String? = null,
        @field:SerializedName("fontColor")
        val fontColor: String? = null,
        @field:SerializedName("backgroundColor")
        val backgroundColor: String? = null
): Parcelable {

    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing margin
        if (parcel.readInt() == 0) null else Margin.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }
    /**
     * With margin = null this writes 0 and then the six strings; with a margin it writes 1, lets
     * the margin write itself, then the strings, so the constructor's flag check lines up.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (margin == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            margin.writeToParcel(out, flags);
        }
        out.writeString(display);
        out.writeString(fontSize);
        out.writeString(alignment);
        out.writeString(fontWeight);
        out.writeString(fontColor);
        out.writeString(backgroundColor);
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ProductStyles> {
        override fun createFromParcel(parcel: Parcel): ProductStyles {
            return ProductStyles(parcel)
        }

        override fun newArray(size: Int): Array<ProductStyles?> {
            return arrayOfNulls(size)
        }
    }

}
