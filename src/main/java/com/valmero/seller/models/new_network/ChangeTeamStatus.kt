/*
 * Holds the texts and the team id for a team status change as five nullable strings, filled from
 * the JSON keys named in the SerializedName annotations. The class is Parcelable so it can be
 * passed between Android components, and writeToParcel and CREATOR must agree on field order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangeTeamStatus(
    @field:SerializedName("team_id")
    val teamId: String? = null,
    @field:SerializedName("team_status_title")
    val teamStatusTitle: String? = null,
    @field:SerializedName("team_status")
    val teamStatus: String? = null,
    @field:SerializedName("cancel")
    val cancel: String? = null,
    @field:SerializedName("btn_save_cta")
    val btnSaveCta: String? = null


) : Parcelable {

    /**
     * Writes the five strings in constructor order. createFromParcel reads them back by position,
     * so reordering or adding a field here needs the same change there, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(teamId)
        writeString(teamStatusTitle)
        writeString(teamStatus)
        writeString(cancel)
        writeString(btnSaveCta)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangeTeamStatus> = object : Parcelable.Creator<ChangeTeamStatus> {
            override fun createFromParcel(parcel: Parcel): ChangeTeamStatus = ChangeTeamStatus(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<ChangeTeamStatus?> = arrayOfNulls(size)
        }
    }



}
