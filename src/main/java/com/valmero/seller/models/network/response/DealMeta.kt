/*
 * Holds a deal's entity count, nullable status and short id, plus Long timing values.
 */
package com.valmero.seller.models.network.response

data class DealMeta (
        val entity_count: Int,
        val status: String?,
        val start_date: Long,
        val end_date: Long,
        val deal_short_id: String?,
        val deal_ttl: Long
)
