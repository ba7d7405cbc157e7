/*
 * Models the states the work manager screen can be in as one sealed hierarchy, so a `when` over
 * ViewState can be exhaustive. Each content state wraps exactly one network response type: the
 * main response, sub types, a task list with meta, or a success response from a task or sub task
 * status update.
 */
package com.valmero.seller.ui.home.work_manager

import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManager
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTaskListWithMeta
import com.valmero.seller.models.network.response.work_manager.ResponseWorkManagerTasks

sealed class ViewState {
    object Unknown : ViewState()
    /**
     * Holds a flag rather than being an object, so the same state type can report both the start
     * and the end of loading.
     */
    data class Loading(val loading: Boolean) : ViewState()
    data class ContentResponseWorkManager(val responseWorkManager: ResponseWorkManager) :
        ViewState()

    data class ContentResponseWorkManagerForSubTypes(val responseWorkManagerSubTypes: ResponseWorkManagerTasks) :
        ViewState()

    data class ContentResponseWorkManagerTaskList(val responseWorkManagerTaskListWithMeta: ResponseWorkManagerTaskListWithMeta) :
        ViewState()

    data class ContentResponseWorkManagerTaskStatusUpdate(val successResponse: SuccessResponse) : ViewState()
    data class ContentResponseWorkManagerSubTaskStatusUpdate(val successResponse: SuccessResponse) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    /**
     * Has the same fields as Error, so only the class tells the two apart, and a receiver picks
     * its handling by matching on the type.
     */
    data class ErrorIgnore(val msg: String, val networkError: Boolean) : ViewState()
}
