/*
 * Downloads each media item of a product in list order. Items typed "image" go to
 * downloadImageForQ and all others to downloadVideo.
 */
package com.valmero.seller.ui.home.product

import android.view.View
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities

suspend fun ViewProductActivity.downloadMedia(entities: ResponseViewEntities) {
    entities.data?.media?.forEach { media ->
        if (media.type == "image") {
            binding.llProgressImages.visibility = View.GONE
            downloadImageForQ(media.src_url)
        } else {
            downloadVideo(media.src_url)
        }
    }
}
