/*
 * Pairs a required preview image URL with a required preview video URL.
 */
package com.valmero.seller.models.network.response

data class VideoResponseMall(val preview_image_url: String,
                             val preview_video_url: String)
