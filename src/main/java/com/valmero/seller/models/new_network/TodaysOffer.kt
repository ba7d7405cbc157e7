/*
 * Holds eight nullable text fields and an optional numeric type_id for one offer summary, and
 * moves them through an Android Parcel. writeToParcel and CREATOR.createFromParcel pair up by
 * position: the strings go in declaration order, then type_id as a flag and a value. The reader's
 * argument order must match the writer's field order exactly.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

data class TodaysOffer(
        val title: String?,
		val pending_title: String?,
        val pending_count: String?,
		val shared_title: String?,
		val cta_label: String?,
		val shared_count: String?,
		val total_title: String?,
		val total_count: String?,

        val type_id: Int? = 1
) : Parcelable {
        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(title)
                out.writeString(pending_title)
                out.writeString(pending_count)
                out.writeString(shared_title)
                out.writeString(cta_label)
                out.writeString(shared_count)
                out.writeString(total_title)
                out.writeString(total_count)
                // Strings can be written as null directly, but a nullable Int cannot, hence the
                // 0/1 flag; a type_id of 5 writes 1 then 5, while null writes only 0.
                if (type_id == null) {
                        out.writeInt(0)
                } else {
                        out.writeInt(1)
                        out.writeInt(type_id)
                }
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<TodaysOffer> {
                        override fun createFromParcel(parcel: Parcel): TodaysOffer {
                                return TodaysOffer(parcel.run {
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
                                        readString()
                                }, parcel.run {
                                        readString()
                                }, parcel.run {
                                        // The first readInt consumes the flag and only a 1
                                        // triggers the second read, so a null leaves no value
                                        // behind to skip.
                                        if (readInt() == 0) null else readInt()
                                })
                        }

                        override fun newArray(size: Int): Array<TodaysOffer?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
