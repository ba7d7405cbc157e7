/*
 * Holds a nullable section title and a nullable list of HelpByVideos items.
 */
package com.valmero.seller.models.network.response

import java.util.ArrayList

data class HelpByVideosData(
    val title: String?,
    val list: ArrayList<HelpByVideos>?
)
