/*
 * Holds a product listing (an optional label, a type id, a list of entities and a meta object) and
 * flattens it into a Parcel. CREATOR reads the fields back in the order they are declared and
 * written. Entities are written as a count followed by each element's fields inline. The reader
 * relies on that count to know where the meta flag begins.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ResponseViewProductListWithMetaData(
    var factory_offers_label: String? = null,
    var type_id: Int? = 1,
    var entities: ArrayList<ResponseViewEntities>?,
    var meta: MetaProduct?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString records null by itself, so the label needs no separate presence flag.
        parcel.writeString(factory_offers_label)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val type_id = type_id
        if (type_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type_id)
        }
        val entities = entities
        if (entities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements. An empty list writes flag 1 and count 0, and it
            // reads back as an empty list, not as null.
            parcel.writeInt(entities.size)
            for (entity in entities) {
                entity.writeToParcel(parcel, flags)
            }
        }
        val meta = meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseViewProductListWithMetaData> {
            override fun createFromParcel(parcel: Parcel): ResponseViewProductListWithMetaData {
                val factoryOffersLabel = parcel.readString()
                // typeId is always passed explicitly, so a null type id is read back as null
                // rather than as the constructor default of 1.
                val typeId = if (parcel.readInt() == 0) null else parcel.readInt()
                val list: ArrayList<ResponseViewEntities>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val count = parcel.readInt()
                    // The list is sized to the count it read. Each element then takes its fields
                    // from the parcel in turn.
                    list = ArrayList(count)
                    for (i in 0 until count) {
                        list.add(ResponseViewEntities.CREATOR.createFromParcel(parcel))
                    }
                }
                val meta = if (parcel.readInt() != 0) MetaProduct.CREATOR.createFromParcel(parcel) else null
                return ResponseViewProductListWithMetaData(factoryOffersLabel, typeId, list, meta)
            }

            override fun newArray(size: Int): Array<ResponseViewProductListWithMetaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
