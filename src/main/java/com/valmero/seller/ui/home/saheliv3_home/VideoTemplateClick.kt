/*
 * Sends the element's video_url to the listener's video-template callback when clicked, skipping
 * the call when the URL is null.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponseElement

class VideoTemplateClick(
	private val element: Saheliv3HomeResponseElement,
	private val adapter: Saheliv3HomeAdapter
) :
    Function1<View, Unit> {
	override fun invoke(p1: View) {
		element.video_url?.let { adapter.listener.onVideoTemplateClicked(it) }
	}
}
