/*
 * A broadcast task response model whose steps list holds BroadcastStep entries.
 */
package com.valmero.seller.models.network.response.work_manager

data class BroadcastTask(
    val task_id: String?,
    val title: String?,
    val description: String?,
    val steps: List<BroadcastStep>?,
)
