/*
 * Personal-message task response model; share_object is the only field that cannot be null.
 */
package com.valmero.seller.models.network.response.work_manager

data class PersonalMessageTask(
    val task_id: String?,
    val share_to_number: String?,
    val title: String?,
    val description: String?,
    val show_mark_as_completed: Boolean?,
    val share_object: TypedShareObject,
)
