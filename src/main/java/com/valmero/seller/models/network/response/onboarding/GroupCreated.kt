/*
 * Bundles a group-creation result: an optional reseller, a banner image, an invitation card and a
 * conversation id. It parcels each nested object through that object's own writeToParcel and
 * CREATOR, so the nested layouts must stay in step with one another.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcel
import android.os.Parcelable

data class GroupCreated(
    val reseller: Reseller?,
    val banner_image: BannerImage,
    val invitation_card: InvitationCard,
    val conversation_id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the optional reseller follows
        if (reseller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reseller.writeToParcel(parcel, flags)
        }
        banner_image.writeToParcel(parcel, flags)
        invitation_card.writeToParcel(parcel, flags)
        // Written last, so it is read back after all of the invitation card's fields.
        parcel.writeString(conversation_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupCreated> {
        override fun createFromParcel(parcel: Parcel): GroupCreated {
            // Arguments are evaluated left to right, matching the write order; a 0 marker yields a
            // null reseller and consumes no Reseller fields.
            return GroupCreated(
                if (parcel.readInt() == 0) null else Reseller.CREATOR.createFromParcel(parcel),
                BannerImage.CREATOR.createFromParcel(parcel),
                InvitationCard.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GroupCreated?> {
            return arrayOfNulls(size)
        }
    }


}
