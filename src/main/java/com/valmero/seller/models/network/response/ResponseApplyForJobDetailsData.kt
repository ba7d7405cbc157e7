/*
 * Holds nullable title, sublabel and call-to-action texts plus badge, coin-stack and banner-video
 * links, and any of them may be absent.
 */
package com.valmero.seller.models.network.response

data class ResponseApplyForJobDetailsData(
    val type_b_title1: String?,
    val type_b_title2: String?,
    val type_b_sublabel1: String?,
    val type_b_sublabel2: String?,
    val type_b_cta: String?,
    val icon_badge_url: String?,
    val coin_stack_url: String?,
    val banner_video_url: String?,
)
