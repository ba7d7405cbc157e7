/*
 * Carries deal metadata: an unlocked flag that defaults to false, and a required Long deal_ttl.
 */
package com.valmero.seller.models.network.response

data class EntitiesMetaResponseMall(
        val deals_unlocked: Boolean = false,
        val  deal_ttl: Long
)
