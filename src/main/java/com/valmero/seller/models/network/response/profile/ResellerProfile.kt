/*
 * Profile data for a reseller that can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because the
 * Parcel holds values one after another with no field names. Non-null Booleans take one int.
 * Nullable fields take a presence int, followed by the value when it is present. Nested objects
 * write themselves through their own writeToParcel and are read back through parcelableCreator.
 * CREATOR rebuilds instances by calling the Parcel constructor.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ResellerProfile(
    val _id: String?,
    val user_id: String?,
    val display_name: String?,
    val profile_photo: String?,
    val location: String?,
    val video_count: Int?,
    val minimal_layout: MinimalLayout?,
    val show_force_sync: Boolean = false,
    val show_remove_duplicate_contacts: Boolean? = true,
    val show_whatsapp_customer: Boolean = false,
    val referral: ReferralBlock?,
    val referral_details: ReferralDetails? = null,
    val earning_summary: EarningSummaryProfile? = null,
    val personal_referral: PersonalReferral? = null,
    val potential_earnings: PotentialEarning? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, otherwise a value follows)
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else parcelableCreator<MinimalLayout>().createFromParcel(source),
        source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readInt() != 0,
        if (source.readInt() == 0) null else parcelableCreator<ReferralBlock>().createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<ReferralDetails>().createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<EarningSummaryProfile>().createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<PersonalReferral>().createFromParcel(source),
        if (source.readInt() == 0) null else parcelableCreator<PotentialEarning>().createFromParcel(source)
    )

    /**
     * Returns 0 because none of these fields carries a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in the exact order the Parcel constructor reads them. Moving, adding or
     * removing one write without the matching read shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(_id)
        writeString(user_id)
        writeString(display_name)
        writeString(profile_photo)
        writeString(location)
        // A present count writes two ints, so video_count = 5 writes 1 then 5, and null writes
        // only 0.
        if (video_count == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(video_count)
        }
        if (minimal_layout == null) {
            writeInt(0)
        } else {
            writeInt(1)
            minimal_layout.writeToParcel(dest, flags)
        }
        // The constructor reads this back as != 0, so any non-zero int becomes true.
        writeInt((if (show_force_sync) 1 else 0))
        // This nullable Boolean can use two ints: false writes 1 then 0, and null writes just 0.
        // The Parcel constructor passes null through directly, so the default of true never
        // replaces a null here.
        if (show_remove_duplicate_contacts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (show_remove_duplicate_contacts) 1 else 0)
        }
        writeInt((if (show_whatsapp_customer) 1 else 0))
        if (referral == null) {
            writeInt(0)
        } else {
            writeInt(1)
            referral.writeToParcel(dest, flags)
        }
        if (referral_details == null) {
            writeInt(0)
        } else {
            writeInt(1)
            referral_details.writeToParcel(dest, flags)
        }
        if (earning_summary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            earning_summary.writeToParcel(dest, flags)
        }
        if (personal_referral == null) {
            writeInt(0)
        } else {
            writeInt(1)
            personal_referral.writeToParcel(dest, flags)
        }
        if (potential_earnings == null) {
            writeInt(0)
        } else {
            writeInt(1)
            potential_earnings.writeToParcel(dest, flags)
        }
        // Gives the run block a Unit result, which matches the return type writeToParcel must
        // have.
        Unit
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which is where the Android Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResellerProfile> = object : Parcelable.Creator<ResellerProfile> {
            override fun createFromParcel(source: Parcel): ResellerProfile = ResellerProfile(source)
            override fun newArray(size: Int): Array<ResellerProfile?> = arrayOfNulls(size)
        }
    }
}
