/*
 * Holds display text, a group link, an icon URL and a button label, each nullable.
 */
package com.valmero.seller.models.network.response

data class MadadVideo(
    val title: String?,
    val sub_title: String?,
    val fb_group_link: String?,
    val icon_url: String?,
    val cta_label: String?
)
