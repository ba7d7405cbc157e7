/*
 * Click handler that ignores the clicked view and calls the adapter listener's startEarning.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class EarningInfoClickListener(
    private val adapter: HomeAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.listener.startEarning()
    }
}
