/*
 * Parcelable media details; url and thumbnail_url may be null, so readers must handle missing
 * links.
 */
package com.valmero.seller.models.network.response.uploaded_video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoDetail(
    val url: String?,
    val thumbnail_url: String?,
    val size: Long
) : Parcelable
