package com.valmero.seller.new_saheli_ui.store

interface DialogPermissionListener {
    /**
     * Called by OnRewardsClaimDialog when it is closed with back.
     */
    fun doOnDismiss()
}
