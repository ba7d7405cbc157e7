/*
 * Holds a ranking entry whose unlocked prize, rank, customer count and team name are all nullable
 * strings mapped from snake_case JSON keys.
 */
package com.valmero.seller.models.new_network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so instances can go into an Intent or Bundle.
 */
@kotlinx.android.parcel.Parcelize
data class MyRank(
    @SerializedName("prize_unlocked")
    val prizeUnlocked: String? = null,
    @SerializedName("rank")
    val rank: String? = null,
    @SerializedName("customers")
    val customers: String? = null,
    @SerializedName("team_name")
    val teamName: String? = null
) : Parcelable
