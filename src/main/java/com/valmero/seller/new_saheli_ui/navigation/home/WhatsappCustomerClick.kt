/*
 * Click handler that ignores the clicked view and calls the listener's onWhatsappCustomerClicked.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import android.view.View

class WhatsappCustomerClick(
    private val adapter: HomeAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.listener.onWhatsappCustomerClicked()
    }
}
