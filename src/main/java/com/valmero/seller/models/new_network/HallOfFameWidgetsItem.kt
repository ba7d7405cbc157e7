/*
 * Carries one hall-of-fame widget parsed from JSON by Gson so it can be passed between Android
 * components in a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: three strings, then a presence flag with the nested data, then the
 * title.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HallOfFameWidgetsItem (
    @SerializedName("short_id")
    val shortId: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("btn_cta_view_all")
    val btnCtaViewAll: String? = null,
    @SerializedName("data")
    val data: HallOfFameData? = null,
    @SerializedName("title")
    val title: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else HallOfFameData.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortId)
        parcel.writeString(type)
        parcel.writeString(btnCtaViewAll)
        // The 0/1 flag keeps reader and writer in step. Without it, the constructor could not tell
        // whether nested data follows, and it would read the title bytes as HallOfFameData.
        parcel.writeInt(if(data==null) 0 else 1)
        data?.writeToParcel(parcel, flags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HallOfFameWidgetsItem> {
        override fun createFromParcel(parcel: Parcel): HallOfFameWidgetsItem {
            return HallOfFameWidgetsItem(parcel)
        }

        override fun newArray(size: Int): Array<HallOfFameWidgetsItem?> {
            return arrayOfNulls(size)
        }
    }
}
