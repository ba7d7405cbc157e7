/*
 * Carries a work manager summary of labels, styling, completed-tab settings and subtypes; every
 * field is nullable, and the completed count is a String.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerData(

        val task_label: String?,
        val badge_icon_url: String?,
        val date: String?,
        val background_color: String?,
        val completed_task_label: String?,
        val show_completed_tab: Boolean?,
        val completed_task_count: String?,
        val subtype_list: ArrayList<WorkManagerSubTypes>?
)
