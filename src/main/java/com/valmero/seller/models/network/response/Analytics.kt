/*
 * Holds one optional source string, which defaults to null when not given.
 */
package com.valmero.seller.models.network.response

data class Analytics(
        val source: String? = null
)
