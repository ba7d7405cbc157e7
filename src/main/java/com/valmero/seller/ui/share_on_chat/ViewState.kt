/*
 * Sealed set of screen states: a loading flag, two error shapes that carry a message and a
 * networkError flag, content results for a minimal response, chats and joined groups, and Unknown.
 */
package com.valmero.seller.ui.share_on_chat

import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.JoinedGroupList
import com.valmero.seller.models.network.response.MinimalResponse

sealed class ViewState {
    data class Loading(val loading: Boolean)  : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
    data class ErrorJoinedGroupList(val msg: String, val networkError: Boolean) : ViewState()
    /**
     * This state also carries an Int position alongside the response.
     */
    data class Content(
        val minimalResponse: MinimalResponse,
        val position: Int
    ) :
        ViewState()

    data class ContentConversation(val allChat: AllChats) :
        ViewState()

    data class ContentJoinedGroupList(val joinedGroupList: JoinedGroupList) :
        ViewState()

    /**
     * A single shared instance that holds no data.
     */
    object Unknown : ViewState()
}
