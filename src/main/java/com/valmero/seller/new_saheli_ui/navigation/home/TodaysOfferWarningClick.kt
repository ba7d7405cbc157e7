/*
 * Click handler on a today's-offer warning that opens today's offers for its typeId.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class TodaysOfferWarningClick(
    private val adapter: HomeAdapter,
    private val typeId: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The typeId is shifted down by one, so typeId 3 is passed as 2.
        adapter.listener.onClickTodaysOffers(typeId - 1)
    }
}
