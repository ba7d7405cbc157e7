/*
 * Groups ChapterVideos under a chapter title.
 */
package com.valmero.seller.models.network.response

/**
 * Both fields are nullable and have no defaults.
 */
data class TrainingChapter(
    val title: String?,
    val list: ArrayList<ChapterVideos>?
)
