/*
 * Callbacks for taps on today-offer items, one per kind of item; the share callback also receives
 * the item's position, and the read-policy callback receives the policy response.
 */
package com.valmero.seller.ui.share_todays_products

import com.valmero.seller.models.network.response.ResponseReadPolicy
import com.valmero.seller.models.network.response.TodayOfferProductList

interface TodayOfferClickListener {
    fun onClickProduct(product: TodayOfferProductList)
    fun onClickStoryVideo(product: TodayOfferProductList)
    fun onClickCollection(product: TodayOfferProductList)
    fun onClickFeatured(product: TodayOfferProductList)
    fun onClickOfShareEntity(product: TodayOfferProductList, position: Int)
    fun onClickReadPolicy(readPolicy: ResponseReadPolicy)
}
