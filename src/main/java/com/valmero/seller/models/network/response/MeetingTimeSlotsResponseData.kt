/*
 * Holds a title, a description and a meeting_list of slots, and any of them may be null.
 */
package com.valmero.seller.models.network.response

data class MeetingTimeSlotsResponseData(
        val title: String?,
        val description: String?,
        val meeting_list: ArrayList<MeetingTimeSlot>?)
