package com.valmero.seller.models.network.response.saheliv3Home

/**
 * Task counts are nullable strings, not numbers, so parse them before any arithmetic.
 */
data class Saheliv3HomeWorkManager(
    val title: String?,
    val sub_title: String?,
    val pending_task_count: String?,
    val completed_task_count: String?,
)
