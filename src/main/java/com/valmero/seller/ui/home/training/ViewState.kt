/*
 * Lists the screen states TrainingViewModel emits: an initial Unknown, a loading flag, the video
 * list, a watch acknowledgement, or an error message flagged as network-related or not.
 */
package com.valmero.seller.ui.home.training

import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.TrainingVideosResponse

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val trainingListResponse: TrainingVideosResponse) : ViewState()
    data class ContentVideoWatchAcknowledge(val successResponse: SuccessResponse) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
