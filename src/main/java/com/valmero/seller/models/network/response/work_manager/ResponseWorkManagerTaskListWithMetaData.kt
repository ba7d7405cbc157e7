/*
 * Pairs a nullable task list with the Meta type from the search package, not the response package.
 */
package com.valmero.seller.models.network.response.work_manager

import com.valmero.seller.models.network.response.search.Meta

data class ResponseWorkManagerTaskListWithMetaData(
    val task_list : ArrayList<WorkManagerTask>?,
    val meta: Meta
)
