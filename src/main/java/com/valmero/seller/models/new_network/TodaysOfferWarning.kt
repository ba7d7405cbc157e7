/*
 * Holds the text of an offer warning, an optional ResponseReadPolicy and an optional type_id, and
 * flattens them into an Android Parcel and back. Six strings are written in declaration order,
 * then read_policy as a flag plus its own fields, then type_id as a flag plus a value.
 * createFromParcel must consume them in exactly this sequence.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.valmero.seller.models.network.response.ResponseReadPolicy

data class TodaysOfferWarning(
        val title:String?,
        val pending_title:String?,
        val pending_count:String?,
        val sub_title:String?,
        val cta_label:String?,
        val penalty:String?,
        val read_policy: ResponseReadPolicy?,
        val type_id: Int? = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(pending_title)
        out.writeString(pending_count)
        out.writeString(sub_title)
        out.writeString(cta_label)
        out.writeString(penalty)
        // read_policy's fields follow its 1 flag directly, so ResponseReadPolicy.CREATOR must read
        // exactly what its writeToParcel wrote, or type_id's flag would be read from the wrong
        // position.
        if (read_policy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            read_policy.writeToParcel(out, flags)
        }
        if (type_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type_id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TodaysOfferWarning> {
            override fun createFromParcel(parcel: Parcel): TodaysOfferWarning {
                return TodaysOfferWarning(parcel.run {
                    readString()
                }, parcel.run {
                    readString()
                }, parcel.run {
                    readString()
                }, parcel.run {
                    readString()
                }, parcel.run {
                    readString()
                }, parcel.run {
                    readString()
                }, parcel.run {
                    when {
                        readInt() == 0 -> null
                        else -> ResponseReadPolicy.CREATOR.createFromParcel(this)
                    }
                }, parcel.run {
                    // A null type_id round-trips as null rather than falling back to the default
                    // of 1.
                    if (readInt() == 0) null else readInt()
                })
            }

            override fun newArray(size: Int): Array<TodaysOfferWarning?> {
                return arrayOfNulls(size)
            }
        }
    }
}
