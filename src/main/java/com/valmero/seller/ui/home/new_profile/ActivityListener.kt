/*
 * Callback for a help action, implemented by the hosting screen.
 */
package com.valmero.seller.ui.home.new_profile

interface ActivityListener {
    fun doOnHelpClicked()
}
