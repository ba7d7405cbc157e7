/*
 * Gathers the actions that home-screen rows can raise into one interface, so adapters only pass
 * data on and the implementer decides what each action does. In the code shown, the friends
 * adapter calls the product and voucher share methods, and the buyer adapter calls
 * onOpenTaskClicked.
 */
package com.valmero.seller.ui.home.sapv5_home

import com.valmero.seller.models.network.response.FileListItem
import com.valmero.seller.models.network.response.MediaObject
import com.valmero.seller.models.new_network.WhatsappShare

interface SapV5ClickListener {
    fun onExpertSaheliWhatsapp(deepLink: String?, number: String?, name: String?)
    fun onExpertSaheliRequestCall(phone: String)
    fun onFbBannerClicked(actionUrl: String)
    fun onOpenTaskClicked(from: String)
    fun onWatchVideoClicked(actionUrl: String, videoId: String)
    fun onHowToEarnClicked()
    fun onClickGetBuyers()
    fun onClickOnPlayVideo(link: String)
    /**
     * The list, its items and the message may all be null. The friends adapter passes them
     * straight from a referral whose products or voucher can be missing.
     */
    fun onClickOnShareProduct(fileList: List<FileListItem?>?, message: String?)
    fun onClickOnShareVoucher(fileList: List<FileListItem?>?, message: String?)
    fun onClickChooseAndShare()
    fun onClickShareTodayProduct(images: ArrayList<MediaObject?>?, message: String?)
    fun onClickShareGift(whatsappShare: WhatsappShare)
}
