/*
 * Groups optional analytics and header settings, each defaulting to null.
 */
package com.valmero.seller.models.network.response

data class WMConfig(
    val analytics: Analytics? = null,
    val headers: Headers? = null
)
