/*
 * Holds the home-page payload that Gson fills from JSON keys named by each SerializedName, and
 * copies it through an Android Parcel by hand. Every field is nullable and defaults to null,
 * except entities, which defaults to an empty list. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back in that same order, passing each value by
 * position into the constructor. The writer and the reader must stay in exact step: a new field
 * needs a matching write and read at the same position, or every later value is read from the
 * wrong bytes.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Constructor parameter order matters beyond readability, because createFromParcel calls this
 * constructor positionally, with no named arguments.
 */
data class HomePageData(
    @SerializedName("total_target") val totalTarget: Int? = null,
    @SerializedName("customer_list") val customerList: List<String>? = null,
    @SerializedName("customers") val customers: String? = null,
    @SerializedName("earning_values") val earningValues: List<String>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("earning") val earning: String? = null,
    @SerializedName("progress_bar_label") val progressBarLabel: String? = null,
    @SerializedName("achieved_target") val achievedTarget: Int? = null,
    @SerializedName("customers_label") val customersLabel: String? = null,
    @SerializedName("customer_earning") val customerEarning: String? = null,
    @SerializedName("saheli_leaderboard_label") val saheliLeaderboardLabel: String? = null,
    @SerializedName("leaderboard_count") val leaderboardCount: String? = null,
    @SerializedName("customer_earning_label") val customerEarningLabel: String? = null,
    @SerializedName("src_url") val srcUrl: String? = null,
    @SerializedName("entities") val entities: List<HomeEntity>? = emptyList(),
    @SerializedName("earnings_info_1") val earningInfo1: String? = null,
    @SerializedName("background_url") val backgroundUrl: String? = null,
    @SerializedName("earnings_info_3") val earningInfo3: String? = null,
    @SerializedName("earnings_info_2") val earningInfo2: String? = null,
    @SerializedName("earnings_label_1") val earningLabel1: String? = null,
    @SerializedName("btn_start_earning") val btnStartEarning: String? = null,
    @SerializedName("earnings_label_3") val earningLabel3: String? = null,
    @SerializedName("earnings_label_2") val earningLabel2: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("watch_video_label") val watchVideoLabel: String? = null,
    @SerializedName("no_of_customers_label") val noOfCustomersLabel: String? = null,
    @SerializedName("badge_url") val badgeUrl: String? = null,
    @SerializedName("earnings_label") val earningsLabel: String? = null,
    @SerializedName("call_label") val callLabel: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("whatsapp_label") val whatsappLabel: String? = null,
    @SerializedName("video_src_url") val videoSrcUrl: String? = null,
    @SerializedName("user_type") val userType: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("share_url") val shareUrl: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("total_steps") val totalSteps: Int? = null,
    @SerializedName("completed_steps") val completedSteps: Int? = null
) : Parcelable {

    // Nullable Ints and the entity list are written behind a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag scheme: totalTarget = 5 writes 1 then 5, while null writes only 0, so the
        // reader takes the second int only after seeing a nonzero flag.
        if (totalTarget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalTarget)
        }
        // String lists and strings need no flag, because Parcel records null itself and
        // createStringArrayList gives back null for a null list.
        out.writeStringList(customerList)
        out.writeString(customers)
        out.writeStringList(earningValues)
        out.writeString(title)
        out.writeString(earning)
        out.writeString(progressBarLabel)
        // achievedTarget follows progressBarLabel here, so the reader decodes it as the eighth
        // constructor argument.
        if (achievedTarget == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(achievedTarget)
        }
        out.writeString(customersLabel)
        out.writeString(customerEarning)
        out.writeString(saheliLeaderboardLabel)
        out.writeString(leaderboardCount)
        out.writeString(customerEarningLabel)
        out.writeString(srcUrl)
        // The entity list is written as a flag, then a count, then each entity's own bytes inline.
        // An empty list writes 1 and 0, so it returns as an empty list rather than null. Because
        // entities sit in the middle of the stream, HomeEntity's reader must consume exactly what
        // its writer produced, or all the strings after it shift.
        if (entities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(entities.size)
            for (entity in entities) {
                entity.writeToParcel(out, flags)
            }
        }
        // The remaining strings follow in declaration order, each matched by one readString call
        // in CREATOR.
        out.writeString(earningInfo1)
        out.writeString(backgroundUrl)
        out.writeString(earningInfo3)
        out.writeString(earningInfo2)
        out.writeString(earningLabel1)
        out.writeString(btnStartEarning)
        out.writeString(earningLabel3)
        out.writeString(earningLabel2)
        out.writeString(label)
        out.writeString(watchVideoLabel)
        out.writeString(noOfCustomersLabel)
        out.writeString(badgeUrl)
        out.writeString(earningsLabel)
        out.writeString(callLabel)
        out.writeString(name)
        out.writeString(whatsappLabel)
        out.writeString(videoSrcUrl)
        out.writeString(userType)
        out.writeString(number)
        out.writeString(shareUrl)
        out.writeString(userId)
        // The step counters come last, each behind its own flag; completedSteps = null after
        // totalSteps = 3 writes 1, 3, 0.
        if (totalSteps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalSteps)
        }
        if (completedSteps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completedSteps)
        }
    }

    // Returns 0, so no special-object flags are reported for this parcel.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is the field Android looks up to
         * rebuild Parcelable objects.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePageData> {
            // Kotlin evaluates arguments left to right, so the reads below happen in the same
            // order as the writes in writeToParcel. Each flagged Int reads its flag first and
            // reads the value only when the flag is nonzero.
            override fun createFromParcel(parcel: Parcel): HomePageData {
                return HomePageData(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        // A zero flag means writeToParcel saw a null list, so no count or entities
                        // follow.
                        null
                    } else {
                        // The count written by writeToParcel sets the list capacity and the number
                        // of HomeEntity records to decode; a count of 0 yields an empty list.
                        val size = parcel.readInt()
                        val list = ArrayList<HomeEntity>(size)
                        repeat(size) {
                            list.add(HomeEntity.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Parcel uses this for arrays of HomePageData; every slot starts as null until filled.
            override fun newArray(size: Int): Array<HomePageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
