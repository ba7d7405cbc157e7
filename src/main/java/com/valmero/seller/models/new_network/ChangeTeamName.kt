/*
 * Holds the data for a team-renaming prompt: team id, title, current name and the cancel and save
 * button labels, all nullable strings from JSON. The object is sent between components as a
 * Parcelable, with writeToParcel and CREATOR handling the five strings in declaration order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChangeTeamName(
    @field:SerializedName("team_id")
    val teamId: String? = null,

    @field:SerializedName("team_name_title")
    val teamNameTitle: String? = null,

    @field:SerializedName("team_name")
    val teamName: String? = null,

    @field:SerializedName("cancel")
    val cancel: String? = null,

    @field:SerializedName("btn_save_cta")
    val btnSaveCta: String? = null
) : Parcelable {
    /**
     * Each string goes in unlabelled, so adding a field means appending it at the same position
     * here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(teamNameTitle)
        parcel.writeString(teamName)
        parcel.writeString(cancel)
        parcel.writeString(btnSaveCta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeTeamName> {
        /**
         * Reads the five strings in writeToParcel's order and passes them to the constructor
         * positionally, so both lists must stay in step with the declaration order.
         */
        override fun createFromParcel(parcel: Parcel): ChangeTeamName {
            return ChangeTeamName(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangeTeamName?> {
            return arrayOfNulls(size)
        }
    }
}
