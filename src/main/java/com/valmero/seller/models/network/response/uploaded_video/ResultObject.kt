/*
 * Network response holding an integer code and a single video URL string.
 */
package com.valmero.seller.models.network.response.uploaded_video

import com.valmero.seller.models.NetworkResponseModel

data class ResultObject(
    val code: Int,
    val video_url: String
) : NetworkResponseModel
