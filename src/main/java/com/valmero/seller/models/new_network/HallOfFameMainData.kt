/*
 * Carries the widgets from the "widgets" JSON key and parcels them the same way as HallOfFameData:
 * a presence flag, a size, then each widget. Each widget goes through HallOfFameWidgetsItem's
 * writeToParcel and its CREATOR.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property is declared as an ArrayList, so the list built in createFromParcel can be passed
 * straight to the constructor. It defaults to an empty list, but null is accepted.
 */
data class HallOfFameMainData(
        @SerializedName("widgets")
        val hallOfFameWidgets: ArrayList<HallOfFameWidgetsItem>? = arrayListOf()
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR =  object : Parcelable.Creator<HallOfFameMainData> {
            override fun createFromParcel(source: Parcel): HallOfFameMainData {
                // A leading 0 marks a null list; otherwise the size follows, then the entries
                val list: ArrayList<HallOfFameWidgetsItem>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(HallOfFameWidgetsItem.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                return HallOfFameMainData(list)
            }
            override fun newArray(size: Int) = arrayOfNulls<HallOfFameMainData>(size)
        }
    }

	/**
	 * A null list writes only 0. A list of three writes 1, 3 and then the three widgets in order,
	 * and createFromParcel reads them back in that same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
        val widgets = hallOfFameWidgets
        if (widgets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(widgets.size)
            for (item in widgets) {
                item.writeToParcel(dest, flags)
            }
        }
	}

    override fun describeContents(): Int {
        return 0
    }
}
