/*
 * Callback through which the product adapter reports a tapped product's short id to its host.
 */
package com.valmero.seller.ui.offers

interface FactoryOfferProductClickListener {
    fun onFactoryOfferProductClick(productId: String)
}
