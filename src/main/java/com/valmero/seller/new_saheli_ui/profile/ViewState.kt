/*
 * Defines the closed set of screen states a profile view model emits: a neutral Unknown, a loading
 * flag, an error with a message and a network-error flag, and one content state per response type.
 * Being sealed lets a when cover every case; ProfileFragment renders only Loading, Error and
 * ContentProfilePageData.
 */
package com.valmero.seller.new_saheli_ui.profile

import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.new_network.ResponseGetSaheliProfile
import com.valmero.seller.models.new_network.ResponseProfilePage
import com.valmero.seller.models.new_network.ResponseSuccess

sealed class ViewState {
    object Unknown : ViewState()

    data class Loading(val loading: Boolean) : ViewState()

    data class Error(val msg: String, val networkError: Boolean) : ViewState()

    data class ContentUpdateUserDetails(val responseSuccess: ResponseSuccess) : ViewState()

    data class ContentToUpdateContactList(val responseToUpdateContactList: ResponseToUpdateContactList?) : ViewState()

    data class ContentSaveBankDetails(val responseSuccess: ResponseSuccess) :ViewState()

    data class ContentSaheliProfile(val responseGetSaheliProfile: ResponseGetSaheliProfile) :ViewState()

    data class ContentProfilePageData(val responseProfilePage: ResponseProfilePage) :ViewState()
}
