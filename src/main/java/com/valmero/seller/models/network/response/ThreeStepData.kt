/*
 * Carries one step's display data read from snake_case JSON keys; every field is an optional
 * string except the timeline flag.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ThreeStepData(

    @SerializedName("bg_color")
    val bgColor: String? = null,

    @SerializedName("step_title")
    val stepTitle: String? = null,

    @SerializedName("video_src_url")
    val videoSrcUrl: String? = null,

    @SerializedName("step_description")
    val stepDescription: String? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("is_show_timeline")
    val isShowTimeline: Boolean = false,

    @SerializedName("step_timeline_text")
    val stepTimelineText: String? = null,

    @SerializedName("cta_label")
    val ctaLabel: String? = null
)
