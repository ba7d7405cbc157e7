/*
 * Holds a titled list of help entities, mapped by Gson from the "entities" and "title" keys, and
 * carries it between Android components as a Parcel. writeToParcel writes a presence flag, the
 * size and each entity, then the title, and the Parcel constructor reads them back in that same
 * order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TopicListItem(
    @SerializedName(value = "entities")
    val entities: List<HelpHomeEntities>? = emptyList(),
    @SerializedName(value = "title")
    val title: String? = null
):Parcelable {
    /**
     * Reads must match writeToParcel step for step, or every later value is shifted. For example,
     * two entities arrive as 1, 2, entity, entity, then the title.
     */
    constructor(p:Parcel):this(
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (p.readInt() == 0) {
            null
        } else {
            val size = p.readInt()
            val list = ArrayList<HelpHomeEntities>(size)
            repeat(size) { list.add(HelpHomeEntities.CREATOR.createFromParcel(p)) }
            list
        },
        p.readString()
    ){

    }
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            // The local copy lets the null check smart-cast the list for the loop below.
            val entities = entities
            if (entities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(entities.size)
                for (entity in entities) {
                    entity.writeToParcel(this, flags)
                }
            }
            writeString(title)
        }
    /**
     * Android looks up this companion through the static CREATOR field when it unparcels the type.
     */
    companion object CREATOR : Parcelable.Creator<TopicListItem> {
        override fun createFromParcel(parcel: Parcel): TopicListItem = TopicListItem(parcel)

        override fun newArray(size: Int): Array<TopicListItem?> = arrayOfNulls(size)
    }
}
