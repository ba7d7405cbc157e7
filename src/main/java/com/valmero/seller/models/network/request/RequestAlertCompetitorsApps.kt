/*
 * Request body naming installed competitor apps; defaults to an empty list.
 */
package com.valmero.seller.models.network.request

data class RequestAlertCompetitorsApps(
    val installed_competitors: List<String> = ArrayList()
)
