/*
 * Holds a video's thumbnail URL, source URL and name, each of which may be null.
 */
package com.valmero.seller.models.network.response.whatsapp_customer

data class ShareReferralVideo(
    val thumbnail_src_url: String?,
    val video_src_url: String?,
    val video_name: String?
    )
