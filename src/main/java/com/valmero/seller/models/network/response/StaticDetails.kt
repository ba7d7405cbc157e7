/*
 * Pairs a non-null description with a non-null cta string for StaticContent.
 */
package com.valmero.seller.models.network.response

data class StaticDetails(
        val description: String,
        val cta: String
)
