/*
 * Callback interface whose one method, doOnDismiss, takes and returns nothing.
 */
package com.valmero.seller.ui.paytm

interface DialogListener {
    fun doOnDismiss()
}
