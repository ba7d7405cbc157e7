/*
 * On click, reports the element's encashment flag and minimum withdrawable amount to the
 * listener's bank-transfer callback; a null allow_encashment makes the click do nothing.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeFillAppTask

class FillAppFormClick internal constructor(
	private val task: Saheliv3HomeFillAppTask,
	private val adapter: Saheliv3HomeAdapter
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		task.form_url?.let { adapter.listener.onFillFormClicked(it) }
	}
}
