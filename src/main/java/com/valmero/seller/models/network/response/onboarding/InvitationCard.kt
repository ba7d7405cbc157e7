/*
 * Holds invitation card settings: three integers, a required logo URL, two optional labels and
 * their optional visibility switches. It writes them to a Parcel in a fixed positional layout that
 * createFromParcel mirrors field by field.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable

data class InvitationCard(
    val first_order: Int,
    val group_create: Int,
    val join_group: Int,
    val logo_url: String,
    val join_group_label: String?,
    val group_purchase_label: String?,
    val is_join_group_label_visible: Boolean?,
    val is_group_purchase_label_visible: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(first_order)
        parcel.writeInt(group_create)
        parcel.writeInt(join_group)
        // logo_url is non-null, so the reader's !! on this string holds for parcels written here.
        parcel.writeString(logo_url)
        parcel.writeString(join_group_label)
        parcel.writeString(group_purchase_label)

        // Nullable flags: a 0/1 presence marker, then the value when present
        if (is_join_group_label_visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0. A
            // null therefore takes one int and a value takes two.
            parcel.writeInt(if (is_join_group_label_visible) 1 else 0)
        }

        if (is_group_purchase_label_visible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_group_purchase_label_visible) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvitationCard> {
        override fun createFromParcel(parcel: Parcel): InvitationCard {
            // Each boolean argument reads the presence marker first and reads a second int only
            // when the marker is nonzero, which keeps later reads aligned.
            return InvitationCard(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<InvitationCard?> {
            return arrayOfNulls(size)
        }
    }


}
