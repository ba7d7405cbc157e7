/*
 * Holds nullable level component elements and a nullable competitor-apps flag whose constructor
 * default is false.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeResponseData(
    val level_components: ArrayList<Saheliv3HomeResponseElement>?,
    val check_competitors_apps: Boolean? =false
)
