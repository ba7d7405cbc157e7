/*
 * Wraps a list of search entities and makes it Parcelable by hand, so it can be written to an
 * Android Parcel and rebuilt from one.
 */
package com.valmero.seller.models.network.response.search

import android.os.Parcel
import android.os.Parcelable

data class Data(
    var entities: List<Entity>
) : Parcelable {

    // Written as a count followed by each entity inline, without null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(entities.size)
        for (entity in entities) {
            entity.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling Data.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Reads the count first, then exactly that many entities, so an empty list round-trips
            // as a lone 0.
            val size = parcel.readInt()
            val list = ArrayList<Entity>(size)
            var i = 0
            while (i != size) {
                // Each call consumes one entity's fields in sequence, so Entity's write order and
                // read order must stay in step.
                list.add(Entity.CREATOR.createFromParcel(parcel))
                i++
            }
            return Data(list)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
