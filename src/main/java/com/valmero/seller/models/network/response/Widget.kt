/*
 * Holds one widget as an immutable value: its text, its layout and style hints, its media and meta
 * objects, and an optional video, with no logic of its own.
 */
package com.valmero.seller.models.network.response

/**
 * No field carries a serialized-name annotation, so any name-based mapping uses the snake_case
 * names as written; only video has a default.
 */
data class Widget(
    val cta: String,
    val entities: List<Entity>,
    val entity: EntityCollectionStandalone,
    val entities_meta: EntitiesMetaResponseMall?,
    val icon_url: String,
    val layout: String,
    val orientation: String,
    val styles: Styles?,
    val background_image : BackgroundImage?,
    val meta: DealMeta,
    val title: String?,
    val subtitle: String,
    val is_personalised: Boolean?,
    val caption: String,
    val short_id: String,
    val type: String,
    val media: ArrayList<MediaData>,
    val media_count: Int?,
    val video: VideoResponseMall? = null
)
