/*
 * Forwards any click to the listener's upload-video callback, shared with
 * NewUserInfoUploadVideoClick.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View

class UploadVideoSectionClick(private val adapter: Saheliv3HomeAdapter) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		adapter.listener.onUploadVideoSectionClicked()
	}
}
