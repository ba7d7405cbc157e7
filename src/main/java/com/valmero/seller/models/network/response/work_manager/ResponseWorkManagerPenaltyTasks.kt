/*
 * Pairs a nullable penalty task list with non-null response Meta.
 */
package com.valmero.seller.models.network.response.work_manager

import com.valmero.seller.models.network.response.Meta

data class ResponseWorkManagerPenaltyTasks(
    val penalty_list:ArrayList<PenaltyTask>?,
    val meta: Meta
)
