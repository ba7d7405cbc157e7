/*
 * Models the home payload: a list of widgets, an optional button info object and a user type
 * string. writeToParcel writes the list as a flag, size and items, then a flag and ButtonInfo,
 * then the user type. The Parcel constructor must read these in the same order, because each part
 * starts where the previous one ended.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeData (
    @SerializedName("widgets")
    val widgets: List<WidgetsItem>? = null,
    @SerializedName("btn_info")
    val btnInfo: ButtonInfo? = null,
    @SerializedName("user_type")
    val userType: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<WidgetsItem>(size)
            for (i in 0 until size) {
                list.add(WidgetsItem.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().let { if (it == 0) null else ButtonInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val widgets = widgets
        if (widgets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(widgets.size)
            for(item in widgets) {
                item.writeToParcel(parcel, flags)
            }
        }
        // For example, two widgets and no button info are written as 1, 2, both widgets, 0, then
        // userType.
        parcel.writeInt(if(btnInfo==null) 0 else 1)
        btnInfo?.writeToParcel(parcel, flags)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeData> {
        override fun createFromParcel(parcel: Parcel): HomeData {
            return HomeData(parcel)
        }

        override fun newArray(size: Int): Array<HomeData?> {
            return arrayOfNulls(size)
        }
    }
}
