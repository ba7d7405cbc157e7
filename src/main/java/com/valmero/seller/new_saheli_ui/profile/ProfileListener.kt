/*
 * Widget-tap callbacks for the profile page; ProfileFragment implements them and passes itself to
 * ProfileTabAdapter.
 */
package com.valmero.seller.new_saheli_ui.profile

import com.valmero.seller.models.new_network.WhatsappShare

interface ProfileListener {
    fun helpClicked()
    fun shareVCClicked(whatsappShare: WhatsappShare)
    fun teamClicked()
    fun rewardClicked()
    fun settingsClicked()
    fun profileShareClicked(type: String,text:String?)
}
