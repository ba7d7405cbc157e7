/*
 * Holds a user type and the footer tabs parsed by Gson from the tabs key, and writes them to a
 * Parcel as a string, a list presence flag, a count and then each tab behind its own flag.
 * createFromParcel reads the same sequence back, so the two methods must change together.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FooterData(

    @SerializedName("user_type") val userType: String? = null,
    @SerializedName("tabs") val footer: List<FooterItem?>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userType)
        // The local copy lets the null check smart-cast the property.
        val footer = footer
        // presence flag, then size and items, each item with its own presence flag
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(footer.size)
            // For example, the list [A, null] writes 1, 2, then 1 and A's title, then 0.
            for (item in footer) {
                if (item == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FooterData> {
            override fun createFromParcel(source: Parcel): FooterData {
                val userType = source.readString()
                val footer = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val items = ArrayList<FooterItem?>(size)
                    repeat(size) {
                        // A zero flag adds a null placeholder, keeping list positions as written.
                        items.add(if (source.readInt() == 0) null else FooterItem.CREATOR.createFromParcel(source))
                    }
                    items
                }
                return FooterData(userType, footer)
            }

            override fun newArray(size: Int) = arrayOfNulls<FooterData>(size)
        }
    }
}
