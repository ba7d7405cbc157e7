/*
 * Called by the locale dialog when a language is confirmed, before dismissing.
 */
package com.valmero.seller.ui.localisation

interface OnLocaleSelectionDialogDismiss {
    fun onLanguageDialogDismiss()
}
