package com.valmero.seller.ui.sms_share

interface DialogPermissionListener {
    /**
     * Called by InfoForPermissionDialogFragment when the user agrees to give the permission; the
     * host then asks for it.
     */
    fun showPermissionDialog()

    /**
     * Called by OnRewardsClaimDialog when it is closed with back, and by
     * InfoForPermissionDialogFragment when it is dismissed.
     */
    fun doOnDismiss()
}
