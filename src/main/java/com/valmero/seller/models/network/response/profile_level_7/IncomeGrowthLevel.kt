/*
 * Holds one income-growth level's display data: image URLs, three text lines, a total amount and a
 * video section, all nullable, so readers must null-check.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class IncomeGrowthLevel(
    val background_image_url: String?,
    val index_icon_url: String?,
    val heading_url: String?,
    val level_icon_url: String?,
    val is_my_level: Boolean?,
    val text_color: String?,
    val text_line_1: String?,
    val text_line_2: String?,
    val text_line_3: String?,
    val total_amount_label: String?,
    val total_amount: String?,
    val money_stack_icon_url: String?,
    val video_section: VideoSection?
)
