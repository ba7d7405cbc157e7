/*
 * Defines the callbacks that task list items raise to their host. Detail and step clicks pass the
 * task id along with its list, while status moves pass only the id.
 */
package com.valmero.seller.ui.home.work_manager

import com.valmero.seller.models.network.response.work_manager.StepsOrDetails

import java.util.ArrayList

interface WorkManagerClickListener {
    fun onSeeDetailsClicked(
        taskId: String,
        details: ArrayList<StepsOrDetails>
    )

    fun onSeeStepsClicked(
        taskId: String,
        steps: ArrayList<StepsOrDetails>
    )

    fun onExpandClicked()
    fun onMoveToCompletedClickedForTaskId(taskId: String)
    fun onMoveToPendingClickedForTaskId(taskId: String)
}
