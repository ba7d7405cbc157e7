/*
 * Describes one search result by an id, sku data, a source URL and a title. It writes these to a
 * Parcel field by field, with the SkuData nested inline.
 */
package com.valmero.seller.models.network.response.search

import android.os.Parcel
import android.os.Parcelable

data class Entity(
    val product_short_id: String,
    val sku_data: SkuData,
    val src_url: String,
    val title: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_short_id)
        // SkuData writes its fields here, between the id and the URL. createFromParcel reads it at
        // the same point, so both orders must change together.
        sku_data.writeToParcel(parcel, flags)
        parcel.writeString(src_url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Entity> {
        override fun createFromParcel(parcel: Parcel): Entity {
            // Arguments follow the write order; each !! throws a NullPointerException if the
            // string read is null.
            return Entity(
                parcel.readString()!!,
                SkuData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Entity?> {
            return arrayOfNulls(size)
        }
    }
}
