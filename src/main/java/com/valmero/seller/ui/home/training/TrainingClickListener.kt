/*
 * A tapped training video row passes its id, lock flag and source URL to the screen through this
 * callback, which TrainingFragment implements.
 */
package com.valmero.seller.ui.home.training

interface TrainingClickListener {
    fun onTrainingVideoItemClick(videoId: String,isLocked: Boolean,videoSrcUrl:String)

}
