/*
 * Click handler that passes a today's-offer warning's read_policy to the listener's
 * onClickReadPolicy.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View
import com.valmero.seller.models.new_network.TodaysOfferWarning

class TodaysOfferWarningPolicyClick(
    private val warning: TodaysOfferWarning,
    private val adapter: HomeAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Reads the warning captured at construction rather than the adapter's current list, and a
        // null read_policy makes the click do nothing.
        warning.read_policy?.let {
            adapter.listener.onClickReadPolicy(
                it
            )
        }
    }
}
