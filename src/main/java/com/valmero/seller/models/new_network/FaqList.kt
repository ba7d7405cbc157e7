/*
 * Represents one FAQ entry with a title, a subtitle and a mutable collapse state, and writes them
 * to a Parcel as two strings plus an optional boolean encoded as ints.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FaqList(

    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null,
    var isCollapse: Boolean? = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subtitle)
        dest.writeString(title)
        // Copies the var into a local so the null check smart-casts it.
        val isCollapse = isCollapse
        // presence flag, followed by the value only when present
        if (isCollapse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCollapse) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FaqList> {
            // The third argument turns flag 1 then 0 back into false, and a lone flag 0 into null.
            override fun createFromParcel(source: Parcel) = FaqList(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<FaqList>(size)
        }
    }
}
