/*
 * Callbacks the order adapter uses to report row taps.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

interface OrdersBySaheliClickListener {

    fun onProductClicked(productShortId: String, skuShortId: String?)

    fun remindCustomer(remindCustomer: String?)

}
