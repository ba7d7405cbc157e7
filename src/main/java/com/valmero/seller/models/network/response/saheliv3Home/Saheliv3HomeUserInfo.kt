/*
 * Plain data holder for a level card: current and next level, progress numbers, a target and text,
 * all nullable.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeUserInfo(
    val bg_image: String?,
    val current_level: String?,
    val next_level: String?,
    val show_progress_bar: Boolean?,
    val percent_completed: Int?,
    val progress_value: Int?,
    val target: Int?,
    val target_label: String?,
    val description: String?,
)
