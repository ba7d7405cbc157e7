/*
 * Pairs a nullable list of personal message tasks with non-null response Meta.
 */
package com.valmero.seller.models.network.response.work_manager

import com.valmero.seller.models.network.response.Meta

data class ResponseWorkManagerPMTasks(
    val personal_message_list:ArrayList<PersonalMessageTask>?,
    val meta: Meta
)
