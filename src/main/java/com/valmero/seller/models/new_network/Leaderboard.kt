/*
 * Holds one leaderboard record as Gson reads it from JSON. Each property is bound to its
 * snake_case key through SerializedName, and the Parcelize plugin makes the class Parcelable so it
 * can travel in a Bundle or Intent. Every value except the entities list and the rank object is
 * kept as raw text and is not parsed here.
 */
package com.valmero.seller.models.new_network

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON. An explicit JSON null still overwrites them, which is
 * why even entities is nullable.
 */
@Parcelize
data class Leaderboard(

	@field:SerializedName("src_url")
	val srcUrl: String? = null,

	@field:SerializedName("prize_unlocked_label")
	val prizeUnlockedLabel: String? = null,

	@field:SerializedName("customers_label")
	val customersLabel: String? = null,

	@field:SerializedName("entities")
	val entities: List<LeaderboardEntity>? = ArrayList(),

	@field:SerializedName("position_label")
	val positionLabel: String? = null,

	@field:SerializedName("my_rank")
	val myRank: MyRank? = null,

	@field:SerializedName("result_range")
	val resultRange: String? = null,

	@field:SerializedName("next_leaderboard_label")
	val nextLeaderboardLabel: String? = null,

	@field:SerializedName("next_leaderboard_date")
	val nextLeaderboardDate: String? = null,

	@field:SerializedName("result_label")
	val resultLabel: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("earning_labels")
	val earningLabels: String? = null,

	@field:SerializedName("label_color")
	val labelColor: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("customers")
	val customers: String? = null,

	@field:SerializedName("earning")
	val earning: String? = null,

	@field:SerializedName("start_title")
	val startTitle: String? = null,

	@field:SerializedName("start_label")
	val startLabel: String? = null,

	@field:SerializedName("badge_url")
	val badgeUrl: String? = null,

	@field:SerializedName("user_type")
	val userType: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null
) : Parcelable
