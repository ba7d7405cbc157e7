/*
 * Carries a nullable list of possibly-null ProfilePageEntity items and flattens it into an Android
 * Parcel and back. writeToParcel and CREATOR.createFromParcel must stay in step: a list flag, a
 * count, then for each element a flag followed by that entity's own parcel fields.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamEarnings(
        @SerializedName("entities")
        val entities: List<ProfilePageEntity?>?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null list writes just 0, while an empty list writes 1 then 0, so the two stay
            // distinct after a round trip.
            if (entities == null) {
                out.writeInt(0)
            } else {
                // Presence flag and size, then a presence flag before each element
                out.writeInt(1)
                out.writeInt(entities.size)
                entities.forEach { entity ->
                    if (entity == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        // Example: the list [a, null] writes 1, 2, 1, a's fields, 0.
                        entity.writeToParcel(out, flags)
                    }
                }

            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TeamEarnings> {
                override fun createFromParcel(parcel: Parcel): TeamEarnings {
                    return TeamEarnings(parcel.run {
                        when {
                            readInt() == 0 -> null
                            else -> {
                                val size = readInt()
                                ArrayList<ProfilePageEntity?>(size).apply {
                                    repeat(size) {
                                        // this@run names the parcel, because inside apply the bare
                                        // receiver is the new list; each 0 flag restores a null
                                        // slot at the same index.
                                        add(if (readInt() == 0) null else ProfilePageEntity.CREATOR.createFromParcel(this@run))
                                    }
                                }
                            }
                        }

                    })
                }

                override fun newArray(size: Int): Array<TeamEarnings?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
