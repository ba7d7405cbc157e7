/*
 * Sealed set of screen states: an unknown start, a loading flag, one content state for each
 * response type, and an error. Because the class is sealed, a `when` over it can cover every case
 * without an else branch.
 */
package com.valmero.seller.ui.home.mera_safar

import com.valmero.seller.models.network.response.PrivateGroupInfoResponse
import com.valmero.seller.models.network.response.ResponseGroupPreviewMetaInfo
import com.valmero.seller.models.network.response.mera_safar.MeraSafarLevel2Response
import com.valmero.seller.models.network.response.mera_safar.MeraSafarResponse
import com.valmero.seller.models.network.response.mera_safar.TotalEarningResponse

sealed class ViewState {
    object Unknown : ViewState()
    /**
     * Loading carries a flag, so the same state can signal both the start (true) and the end
     * (false) of a request.
     */
    data class Loading(val loading: Boolean) : ViewState()
    data class ContentMeraSafar(val meraSafarResponse: MeraSafarResponse) : ViewState()
    /**
     * This is the only content state whose payload is nullable, so consumers must handle a null
     * preview.
     */
    data class ContentPrivateGroupPreviewMeta(val responseGroupPreviewMetaInfo: ResponseGroupPreviewMetaInfo?) :
        ViewState()

    data class ContentPrivateGroupInfo(val privateGroupInfoResponse: PrivateGroupInfoResponse) :
        ViewState()

    data class ContentMeraSafarEarning(val meraSafarEarningResponse: TotalEarningResponse) :
        ViewState()

    data class ContentMeraSafarLevel2(val meraSafarLevel2Response: MeraSafarLevel2Response) :
        ViewState()

    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
