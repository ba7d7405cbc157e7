/*
 * Holds a training section's header, title and chapter list, each of which may be null.
 */
package com.valmero.seller.models.network.response

data class TrainingVideosResponseData(
    val training_header:String?,
    val training_title:String?,
    val training_videos:ArrayList<TrainingChapter>?
)
