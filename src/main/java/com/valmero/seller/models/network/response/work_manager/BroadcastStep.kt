/*
 * One step of a broadcast task from a network response; only is_completed is mutable.
 */
package com.valmero.seller.models.network.response.work_manager

data class BroadcastStep(
    val sub_task_id: String?,
    val title: String?,
    val cta: String?,
    val type: String?,
    val file_url: String?,
    val message: String?,
    var is_completed: Boolean?,
)
