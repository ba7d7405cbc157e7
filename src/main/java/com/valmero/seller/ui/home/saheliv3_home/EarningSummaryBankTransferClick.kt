/*
 * Forwards any click to the adapter listener's complete-training callback, ignoring which view was
 * clicked.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponseElement

class EarningSummaryBankTransferClick internal constructor(
	private val element: Saheliv3HomeResponseElement,
	private val adapter: Saheliv3HomeAdapter
) :
    Function1<View, Unit> {
	override fun invoke(p1: View) {
		element.allow_encashment?.let {
			adapter.listener.onBankTrasferClicked(
				it,
				element.min_withdrawable_amount
			)
		}
	}
}
