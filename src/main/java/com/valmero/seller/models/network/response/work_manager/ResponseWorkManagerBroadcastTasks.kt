/*
 * Response holder for a nullable ArrayList of BroadcastTask and a non-nullable Meta.
 */
package com.valmero.seller.models.network.response.work_manager

import com.valmero.seller.models.network.response.Meta

import java.util.ArrayList

data class ResponseWorkManagerBroadcastTasks(
    val broadcast_list: ArrayList<BroadcastTask>?,
    val meta: Meta,
)
