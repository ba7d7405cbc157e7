/*
 * Warning-banner click that converts typeId the same way as TodaysOfferClick, so typeId 1 becomes
 * 0.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View

class TodaysOfferWarningClick internal constructor(
	private val adapter: Saheliv3HomeAdapter,
    private val typeId:Int
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		// the listener takes a zero-based position
		adapter.listener.onClickTodaysOffers(typeId-1)
	}
}
