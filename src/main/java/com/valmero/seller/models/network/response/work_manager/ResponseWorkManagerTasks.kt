/*
 * Wraps task data with a status code, either of which may be null.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerTasks(
    val code: Int?,
    val data : ResponseWorkManagerTasksData?
)
