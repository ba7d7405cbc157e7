/*
 * Wraps a single nullable title string and has no other fields.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeTodayTaskInfo(
    val title: String?
)
