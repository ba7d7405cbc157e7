/*
 * The top-level search response: an integer code with non-null data and meta.
 */
package com.valmero.seller.models.network.response.search

data class ResponseSearch(
    val code: Int,
    val data: Data,
    val meta: Meta
)
