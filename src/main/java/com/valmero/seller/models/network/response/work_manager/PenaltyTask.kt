/*
 * Penalty entry pairing a PenaltyBlock banner with personal-message and broadcast task groups, all
 * nullable.
 */
package com.valmero.seller.models.network.response.work_manager

data class PenaltyTask(
    val type: String?,
    val penalty: PenaltyBlock?,
    val title: String?,
    val remaining_tasks: String?,
    val personal_message: ResponseWorkManagerPMTasks?,
    val broadcast: ResponseWorkManagerBroadcastTasks?,
)
