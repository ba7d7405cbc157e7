/*
 * Wraps the hall-of-fame entities read from the "entities" JSON key and parcels them as a presence
 * flag, then a size, then each entity. Writing hands each element to HallOfFameEntity's
 * writeToParcel, and reading hands each one to HallOfFameEntity.CREATOR.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Defaults to an empty list, but null is still allowed and comes back from a parcel as null rather
 * than as an empty list.
 */
data class HallOfFameData(
        @SerializedName("entities")
        val hallOfFameEntities: List<HallOfFameEntity>? = emptyList()
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR =  object : Parcelable.Creator<HallOfFameData> {
            override fun createFromParcel(source: Parcel): HallOfFameData {
                // A leading 0 marks a null list; otherwise the size follows, then the entries
                val list: ArrayList<HallOfFameEntity>?
                if (source.readInt() == 0) {
                    list = null
                } else {
                    val size = source.readInt()
                    list = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        list.add(HallOfFameEntity.CREATOR.createFromParcel(source))
                        i++
                    }
                }
                return HallOfFameData(list)
            }
            override fun newArray(size: Int) = arrayOfNulls<HallOfFameData>(size)
        }
    }

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
        val entities = hallOfFameEntities
        if (entities == null) {
            dest.writeInt(0)
        } else {
            // For example, two entities write 1, 2 and then fourteen strings for each. An empty
            // list writes 1, 0 and reads back as an empty ArrayList.
            dest.writeInt(1)
            dest.writeInt(entities.size)
            for (entity in entities) {
                entity.writeToParcel(dest, flags)
            }
        }
	}
}
