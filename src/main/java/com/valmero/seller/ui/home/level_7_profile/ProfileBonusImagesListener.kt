/*
 * Callback from the bonus image list that carries the tapped item's type string.
 */
package com.valmero.seller.ui.home.level_7_profile

interface ProfileBonusImagesListener {
    fun onClickOfBonusImage(type: String)
}
