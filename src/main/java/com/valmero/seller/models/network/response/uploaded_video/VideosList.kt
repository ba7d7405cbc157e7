/*
 * Network response pairing an integer code with a non-null ArrayList of Video entries.
 */
package com.valmero.seller.models.network.response.uploaded_video

import com.valmero.seller.models.NetworkResponseModel

import java.util.ArrayList

data class VideosList(
    val code: Int,
    val content: ArrayList<Video>,
) : NetworkResponseModel
