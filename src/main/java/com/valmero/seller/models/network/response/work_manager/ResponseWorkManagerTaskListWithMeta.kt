/*
 * Wraps task list data with a status code, either of which may be null.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerTaskListWithMeta(
    val code: Int?,
    val data : ResponseWorkManagerTaskListWithMetaData?
)
