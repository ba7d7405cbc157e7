/*
 * Groups two optional ImageDetails entries under w_240 and w_480.
 */
package com.valmero.seller.models.network.response

data class ImageMap(
    val w_240: ImageDetails?,
    val w_480: ImageDetails?
)
