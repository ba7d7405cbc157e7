/*
 * Holds a nullable type and title plus three optional task groups, any of which may be absent.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerTasksData(
    val type: String?,
    val personal_message: ResponseWorkManagerPMTasks?,
    val broadcast: ResponseWorkManagerBroadcastTasks?,
    val penalty_tasks: ResponseWorkManagerPenaltyTasks?,
    val title: String?,
)
