/*
 * Holds one block of team-related data decoded from JSON by Gson, with each property bound to its
 * JSON key by @SerializedName, and lets it travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed sequence and CREATOR.createFromParcel reads them back
 * in that same sequence, so the two must change together. Plain strings go through writeString and
 * readString, which carry null through. Each nullable nested object or entity list is preceded by
 * an int flag: 0 means null, 1 means the value follows.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has a default, so the no-argument Kotlin call TeamData() yields
 * all nulls except the three lists, which start empty.
 */
data class TeamData(
    @SerializedName("header")
    val header: String? = null,

    @SerializedName("btn_cta")
    val btnCta: String? = null,

    @SerializedName("team_name_label")
    val teamNameLabel: String? = null,

    @SerializedName("video")
    val video: VideoResponse? = null,

    @SerializedName("video_label")
    val videoLabel: String? = null,

    @SerializedName("team_id")
    val teamId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("team_name_hint")
    val teamNameHint: String? = null,

    @SerializedName("team_id_label")
    val teamIdLabel: String? = null,

    @SerializedName("entities")
    val entities: List<EntitiesItem>? = ArrayList(),

    @SerializedName("joined")
    val joined: String? = null,

    @SerializedName("member")
    val member: String? = null,

    @SerializedName("customers_invited")
    val customersInvited: String? = null,

    @SerializedName("earning")
    val earning: String? = null,

    @SerializedName("earning_label")
    val earningLabel: String? = null,

    @SerializedName("src_url")
    val srcUrl: String? = null,

    @SerializedName("btn_invite")
    val btnInvite: String? = null,

    @SerializedName("prize_unlocked")
    val prizeUnlocked: String? = null,

    @SerializedName("rank")
    val rank: String? = null,

    @SerializedName("customers")
    val customers: String? = null,

    @SerializedName("team_name")
    val teamName: String? = null,

    @SerializedName("prize_unlocked_label")
    val prizeUnlockedLabel: String? = null,

    @SerializedName("customers_label")
    val customersLabel: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("team_position_label")
    val teamPositionLabel: String? = null,

    @SerializedName("cta_label")
    val ctaLabel: String? = null,

    @SerializedName("video_src_url")
    val videoSrcUrl: String? = null,

    @SerializedName("manage_team_url")
    val manageTeamUrl: String? = null,

    @SerializedName("invite_friends_url")
    val inviteFriendsUrl: String? = null,

    @SerializedName("invite_friends")
    val inviteFriends: String? = null,

    @SerializedName("manage_team")
    val manageTeam: String? = null,

    @SerializedName("copy_link")
    val copyLink: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("change_team_name")
    val changeTeamName: ChangeTeamName? = null,

    @SerializedName("whatsapp_share")
    val share: WhatsappShare? = null,

    @SerializedName("customer_list")
    val customerValues: List<String?>? = emptyList(),

    @SerializedName("earning_values")
    val earningValues: List<String?>? = emptyList(),

    @SerializedName("change_team_status")
    val changeTeamStatus: ChangeTeamStatus? = null
) :Parcelable










{

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<TeamData>   = object : Parcelable.Creator<TeamData> {
            // Rebuilds a TeamData by reading the parcel in exactly the order writeToParcel wrote
            // it. A read that is out of place shifts every later field onto the wrong bytes, since
            // a Parcel has no field names.
            override fun createFromParcel(parcel: Parcel) : TeamData {

                    val header = parcel.readString()

                    val btnCta = parcel.readString()

                    val teamNameLabel = parcel.readString()

                // A flag of 0 means writeToParcel saw a null video and wrote nothing more for it.
                // Any other value means the nested object's own fields follow at once.
                val video = if (parcel.readInt() == 0)
                    null
                else
                    VideoResponse.createFromParcel(parcel)

                    val videoLabel = parcel.readString()

                    val teamId = parcel.readString()

                    val title = parcel.readString()

                    val teamNameHint = parcel.readString()

                    val teamIdLabel = parcel.readString()

                // Mirrors the layout written for entities: flag, then count, then the items. For
                // example, a two-item list arrives as 1, 2, item, item. A null list arrives as 0
                // alone, and an empty list as 1, 0.
                val entities = if (parcel.readInt() == 0)
                    null
                else {
                    // element count followed by the items themselves
                    val size = parcel.readInt()
                    // The count read from the parcel is used as the initial capacity, so filling
                    // the list never has to grow it.
                    val list = ArrayList<EntitiesItem>(size)
                    var i = 0
                    // Reads exactly size items, each decoded by EntitiesItem.CREATOR. When size is
                    // 0 the loop body never runs and the result is an empty list rather than null.
                    while (i != size) {
                        list.add(EntitiesItem.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                }

                    val joined = parcel.readString()

                    val member = parcel.readString()

                    val customersInvited = parcel.readString()

                    val earning = parcel.readString()

                    val earningLabel = parcel.readString()

                    val srcUrl = parcel.readString()

                    val btnInvite = parcel.readString()

                    val prizeUnlocked = parcel.readString()

                    val rank = parcel.readString()

                    val customers = parcel.readString()

                    val teamName = parcel.readString()

                    val prizeUnlockedLabel = parcel.readString()

                    val customersLabel = parcel.readString()

                    val label = parcel.readString()

                    val teamPositionLabel = parcel.readString()

                    val ctaLabel = parcel.readString()

                    val videoSrcUrl = parcel.readString()

                    val manageTeamUrl = parcel.readString()

                    val inviteFriendsUrl = parcel.readString()

                    val inviteFriends = parcel.readString()

                    val manageTeam = parcel.readString()

                    val copyLink = parcel.readString()

                    val name = parcel.readString()

                // ChangeTeamName, WhatsappShare and ChangeTeamStatus all use the same 0-or-1
                // presence flag that writeToParcel writes ahead of them.
                val changeTeamName = if (parcel.readInt() == 0)
                    null
                else
                ChangeTeamName.CREATOR.createFromParcel(parcel)

                val share = if (parcel.readInt() == 0)
                    null
                else
                    WhatsappShare.CREATOR.createFromParcel(parcel)

                // createStringArrayList reads back what writeStringList wrote. A null list comes
                // back as null, and null elements inside a list are kept.
                val customerValues = parcel.createStringArrayList()

                val earningValues = parcel.createStringArrayList()

                val changeTeamStatus = if (parcel.readInt() == 0)
                    null
                else
                ChangeTeamStatus.CREATOR.createFromParcel(parcel)

                // The arguments are positional and follow the constructor's declaration order.
                // Inserting a new property anywhere but the end means this call has to be updated
                // to match.
                return TeamData(
                    header,
                    btnCta,
                    teamNameLabel,
                    video,
                    videoLabel,
                    teamId,
                    title,
                    teamNameHint,
                    teamIdLabel,
                    entities,
                    joined,
                    member,
                    customersInvited,
                    earning,
                    earningLabel,
                    srcUrl,
                    btnInvite,
                    prizeUnlocked,
                    rank,
                    customers,
                    teamName,
                    prizeUnlockedLabel,
                    customersLabel,
                    label,
                    teamPositionLabel,
                    ctaLabel,
                    videoSrcUrl,
                    manageTeamUrl,
                    inviteFriendsUrl,
                    inviteFriends,
                    manageTeam,
                    copyLink,
                    name,
                    changeTeamName,
                    share,
                    customerValues,
                    earningValues,
                    changeTeamStatus
                )
            }

            // Returns a null-filled array of the requested length for the framework to fill with
            // instances.
            override fun newArray(size: Int): Array<TeamData?> {
                return arrayOfNulls<TeamData>(size)
            }

        }
    }

        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        override fun describeContents(): Int {
    return 0
}



// Writes every field in declaration order. createFromParcel depends on this exact sequence, so any
// field that is added, removed or reordered must be changed identically in both places.
override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Inside with, `this` is the parcel, so nested writeToParcel calls receive the same parcel and
    // append their fields inline after the flag.
    with(parcel) {
        writeString(header)
        writeString(btnCta)
        writeString(teamNameLabel)
        // Because video is a val, the null check smart-casts it, which allows the direct call in
        // the else branch. The 1 written there is the flag createFromParcel tests before decoding
        // the nested object.
        if (video == null) {
            writeInt(0)
        } else {
            writeInt(1)
            video.writeToParcel(this, flags)
        }
        writeString(videoLabel)
        writeString(teamId)
        writeString(title)
        writeString(teamNameHint)
        writeString(teamIdLabel)
        // For entities, the size is written after the flag so the reader knows how many items to
        // pull. For example, three items produce 1, 3, and then three item blocks.
        if (entities == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(entities.size)
            for (item in entities) {
                item.writeToParcel(this, flags)
            }
        }
        writeString(joined)
        writeString(member)
        writeString(customersInvited)
        writeString(earning)
        writeString(earningLabel)
        writeString(srcUrl)
        writeString(btnInvite)
        writeString(prizeUnlocked)
        writeString(rank)
        writeString(customers)
        writeString(teamName)
        writeString(prizeUnlockedLabel)
        writeString(customersLabel)
        writeString(label)
        writeString(teamPositionLabel)
        writeString(ctaLabel)
        writeString(videoSrcUrl)
        writeString(manageTeamUrl)
        writeString(inviteFriendsUrl)
        writeString(inviteFriends)
        writeString(manageTeam)
        writeString(copyLink)
        writeString(name)
        // Each nested object is written as a flag followed by the object's own writeToParcel
        // output. Its layout is owned by that class's parcel code, so those classes must read and
        // write consistently as well.
        if (changeTeamName == null) {
            writeInt(0)
        } else {
            writeInt(1)
            changeTeamName.writeToParcel(this, flags)
        }
        if (share == null) {
            writeInt(0)
        } else {
            writeInt(1)
            share.writeToParcel(this, flags)
        }
        // writeStringList handles a null list itself, so no flag is written here. That is why the
        // reader uses createStringArrayList instead of checking an int first.
        writeStringList(customerValues)
        writeStringList(earningValues)
        // changeTeamStatus is the last value in the parcel, which makes appending after it the
        // least disruptive place to add a new field. Any new field still has to be read at the
        // matching spot in createFromParcel.
        if (changeTeamStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            changeTeamStatus.writeToParcel(this, flags)
        }
    }
}

}
