/*
 * Maps a one-based offer typeId to the listener's position, so typeId 3 arrives as position 2.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View

class TodaysOfferClick internal constructor(
    private val adapter: Saheliv3HomeAdapter,
    private val typeId: Int
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		// the listener takes a zero-based position
		adapter.listener.onClickTodaysOffers(typeId - 1)
	}
}
