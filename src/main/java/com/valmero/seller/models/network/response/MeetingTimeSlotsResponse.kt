/*
 * Wraps a nullable code around a non-null MeetingTimeSlotsResponseData payload.
 */
package com.valmero.seller.models.network.response

data class MeetingTimeSlotsResponse(
        val code: Int?,
        val data: MeetingTimeSlotsResponseData)
