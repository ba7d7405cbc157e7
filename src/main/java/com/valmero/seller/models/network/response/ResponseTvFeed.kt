/*
 * Maps a Gson-annotated JSON response: status code, a reseller_videos list empty by default, a
 * toggle_screen flag defaulting to false, and optional meta.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseTvFeed(
    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("reseller_videos")
    val reseller_videos: List<TvFeedResellerVideos> = ArrayList(),

    @field:SerializedName("toggle_screen")
    val toggle_screen:Boolean = false,
    @field:SerializedName("meta")
    val meta:TvFeedMeta?=null,

    )
