package com.valmero.seller.ui.home.mall

/**
 * The trailing escaped character is part of the value.
 */
private const val COUPON_GROUP : String = "coupon_group\u00ac"
