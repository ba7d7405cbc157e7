/*
 * Every state the group preview screen can render. The screen receives them from the view model's
 * relay, which starts at Unknown.
 */
package com.valmero.seller.ui.saheli_onboarding_group_preview

import com.valmero.seller.models.network.response.ResponseGroupPreviewMemberList
import com.valmero.seller.models.network.response.ResponseGroupPreviewMetaInfo

sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(
        val loading: Boolean
    ) : ViewState()

    data class ContentPrivateGroupPreviewMeta(val responseGroupPreviewMetaInfo : ResponseGroupPreviewMetaInfo?) : ViewState()
    data class ContentPrivateGroupPreviewMember(val responseGroupPreviewMemberList: ResponseGroupPreviewMemberList?) : ViewState()
    /**
     * networkError separates lookup failures from other errors.
     */
    data class Error(
        val msg: String,
        val networkError: Boolean
    ) : ViewState()
}
