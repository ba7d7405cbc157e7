package com.valmero.seller.new_saheli_ui.orders_by_saheli

/**
 * Package-level constants, visible to every file in this package.
 */
const val CASH = 0
const val ORDER_PLACED = "order_placed"
