package com.valmero.seller.models.network.response

/**
 * A featured page or a collection page: its title, images and what its two share buttons send.
 */
data class ResponseTodayFeaturedAndCollection(
    val code: Int? = null,
    val data: TodayFeaturedAndCollectionData? = null
)

data class TodayFeaturedAndCollectionData(
    val title: String? = null,
    val display_image_list: ArrayList<String>? = null,
    val shareable_link: ContentToShare? = null,
    val whatsapp: ContentToShare? = null
)
