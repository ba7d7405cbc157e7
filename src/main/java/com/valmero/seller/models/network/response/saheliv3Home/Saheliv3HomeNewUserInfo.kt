/*
 * Groups a user's nested home-screen sections with four image URL strings, and every property is
 * nullable, so callers must null-check each one.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeNewUserInfo(
    val user_info: Saheliv3HomeUserInfo?,
    val upload_video_section: Saheliv3UploadVideoSection?,
    val saheli_program: Saheliv3HomeSaheliProgram?,
    val whatsapp_customer: Saheliv3HomeWhatsappCustomer?,
    val dashboard_bg_url: String?,
    val valmero_icon_url: String?,
    val ribbon_icon_url: String?,
    val level_bg_icon_url: String?,
)
