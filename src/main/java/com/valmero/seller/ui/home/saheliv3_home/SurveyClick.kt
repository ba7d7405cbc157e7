/*
 * Forwards the survey's link to the listener's survey callback on click, and does nothing if the
 * link is null.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeSurvey

class SurveyClick constructor(
	private val survey: Saheliv3HomeSurvey,
    private val adapter: Saheliv3HomeAdapter
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		survey.link?.let { adapter.listener.onSurveyClicked(it) }
	}
}
