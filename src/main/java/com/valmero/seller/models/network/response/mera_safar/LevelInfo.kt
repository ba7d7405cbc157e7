/*
 * Holds one level's display content: title and amount text, a background cover, perk strings, an
 * optional video with its own titles, optional counters and optional share settings.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.valmero.seller.models.network.response.onboarding.IntroMedia
import com.valmero.seller.models.network.response.onboarding.IntroVideo

/**
 * Only level, bg_cover and perk_list are non-nullable, so every other field may be null.
 */
data class LevelInfo(
    val level: Int,
    val title: String?,
    val amount: String?,
    val sub_title: String?,
    val unlock_text: String?,
    val bg_cover: IntroMedia,
    val perk_list: ArrayList<String>,
    val video: IntroVideo?,
    val video_title: String?,
    val video_sub_title: String?,

    val contact_count: Int?,

    val estimated_earning: Int?,

    val first_order: Int?,

    val group_create: Int?,
    val join_group: Int?,

    val share_to_platform: ShareToPlatform?
)
