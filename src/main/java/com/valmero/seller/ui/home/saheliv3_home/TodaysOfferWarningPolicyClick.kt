/*
 * On click, hands the warning's read_policy to the listener's policy callback; a warning with no
 * read_policy leaves the click with no effect.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3TodaysOfferWarning

class TodaysOfferWarningPolicyClick internal constructor(
	private val warning: Saheliv3TodaysOfferWarning,
	private val adapter: Saheliv3HomeAdapter
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		warning.read_policy?.let { adapter.listener.onClickReadPolicy(it) }
	}
}
