/*
 * Nullable task fields, with steps and details both as StepsOrDetails lists and three optional
 * show_ booleans.
 */
package com.valmero.seller.models.network.response.work_manager

data class WorkManagerTask(
	val id: String?,
	val title: String?,
	val description: String?,
	val deadline: String?,
	val steps: ArrayList<StepsOrDetails>?,
	val details: ArrayList<StepsOrDetails>?,
	val show_mark_as_completed: Boolean?,
	val show_move_to_pending: Boolean?,
	val show_ask_help: Boolean?
)
