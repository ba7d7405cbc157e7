/*
 * Forwards any click to the adapter listener's ledger-page callback, ignoring the view.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View

class SaheliProgramClick(private val adapter: Saheliv3HomeAdapter) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		adapter.listener.onSaheliProgramClicked()
	}
}
