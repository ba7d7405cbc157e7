/*
 * Callbacks the help adapters raise for thumbnail taps and WhatsApp share taps.
 */
package com.valmero.seller.ui.home.help_tab

import com.valmero.seller.models.network.response.FaqListForNavigationIndex

interface HelptabClickListener {
    fun onThumbnailClicked(videoUrl : String?)
    fun onWhatsappShareClicked(faq: FaqListForNavigationIndex)

}
