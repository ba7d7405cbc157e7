package com.valmero.seller.new_saheli_ui.login

/**
 * Compile-time constant, so its value is inlined at every use site.
 */
const val RESOLVE_HINT = 2
