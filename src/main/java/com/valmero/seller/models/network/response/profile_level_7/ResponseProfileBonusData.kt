/*
 * Carries the bonus amount as text, a banner URL and a nullable list of bonus images.
 */
package com.valmero.seller.models.network.response.profile_level_7

import java.util.ArrayList

data class ResponseProfileBonusData(
    val bonus: String?,
    val bonus_banner_url: String?,
    val bonus_image_list: ArrayList<ProfileBonus>?
)
