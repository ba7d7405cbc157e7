/*
 * Holds one slot with a nullable time, cta_label and link.
 */
package com.valmero.seller.models.network.response

data class MeetingTimeSlot(
        val time: String?,
        val cta_label: String?,
        val link: String?)
