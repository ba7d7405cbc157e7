/*
 * Holds the list of introductory videos, declared as non-null.
 */
package com.valmero.seller.models.network.response

data class ResponseIntroductoryVideosList(
    val intro_videos: List<VideoItem>
)
