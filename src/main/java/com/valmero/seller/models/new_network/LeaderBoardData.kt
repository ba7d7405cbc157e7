/*
 * Wraps the "widgets" array of a Gson-parsed response in a Parcelable holder that defaults to an
 * empty list.
 */
package com.valmero.seller.models.new_network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LeaderBoardData(

	@field:SerializedName("widgets")
	val leaderboardWidgets: List<LeaderboardWidgetsItem>? = ArrayList()
) : Parcelable
