package com.valmero.seller.models.new_network

/**
 * The claim zone (coins and rewards) and how coins are earned; the store screen reads earn_coins
 * without a null check.
 */
data class SaheliStoreResponseData(
    val claim_zone: ClaimZone?,
    val earn_coins: EarnCoins
)
