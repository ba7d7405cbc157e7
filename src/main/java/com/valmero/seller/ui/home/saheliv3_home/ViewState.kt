package com.valmero.seller.ui.home.saheliv3_home

import com.valmero.seller.models.network.response.MeetingTimeSlotsResponse
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponse

/**
 * Every state the Saheli v3 home and its meeting-slot screen observe. Loading arrives as a
 * true/false pair around each request.
 */
sealed class ViewState {
    object Unknown : ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class Content(val saheliv3HomeResponse: Saheliv3HomeResponse) : ViewState()
    data class ContentMeetingTimeSlots(val meetingTimeSlotsResponse: MeetingTimeSlotsResponse) : ViewState()
    data class Error(val msg: String, val networkError: Boolean) : ViewState()
}
