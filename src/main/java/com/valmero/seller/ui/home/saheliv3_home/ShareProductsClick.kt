/*
 * On click, sends the widget's WhatsApp file list and link-share message to the listener; each is
 * null when any object in its chain is null.
 */
package com.valmero.seller.ui.home.saheliv3_home

import android.view.View
import com.valmero.seller.models.network.response.SapV5HomeWidgetData

class ShareProductsClick(
    private val adapter: Saheliv3HomeAdapter,
    private val widgetsItem: SapV5HomeWidgetData?
) : Function1<View, Unit> {
	override fun invoke(p1: View) {
		adapter.listener.onClickShareTodayProduct(
			widgetsItem?.whatsapp?.fileList,
			widgetsItem?.linkShare?.message
		)
	}
}
