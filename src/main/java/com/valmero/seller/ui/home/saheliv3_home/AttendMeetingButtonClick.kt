package com.valmero.seller.ui.home.saheliv3_home

import android.view.View

/**
 * Reads adapter.listener on every click, so a replaced listener is used.
 */
class AttendMeetingButtonClick(private val adapter: Saheliv3HomeAdapter) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		adapter.listener.onAttendMeetingButtonClicked()
	}
}
