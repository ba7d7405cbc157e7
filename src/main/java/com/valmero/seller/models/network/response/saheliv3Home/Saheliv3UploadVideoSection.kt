/*
 * Carries an optional title and cta text for a video upload section.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3UploadVideoSection(
    val title: String?,
    val cta: String?
)
