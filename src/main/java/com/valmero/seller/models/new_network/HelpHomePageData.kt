/*
 * Wraps the help-home topic list received as JSON and parcels it element by element. writeToParcel
 * emits a presence flag, the size and each TopicListItem in turn. The Parcel constructor replays
 * that sequence to rebuild an ArrayList.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HelpHomePageData (
    @SerializedName("topic_list")
    val topicList: List<TopicListItem>? = emptyList()
): Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<TopicListItem>(size)
            for (i in 0 until size) {
                list.add(TopicListItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val topicList = topicList
        if (topicList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it is restored as an empty list rather than null.
            parcel.writeInt(topicList.size)
            for(item in topicList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpHomePageData> {
        override fun createFromParcel(parcel: Parcel): HelpHomePageData {
            return HelpHomePageData(parcel)
        }

        override fun newArray(size: Int): Array<HelpHomePageData?> {
            return arrayOfNulls(size)
        }
    }
}
