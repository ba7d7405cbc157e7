/*
 * Pairs a numeric code with a non-null list of call entries.
 */
package com.valmero.seller.models.network.response

data class ToBeCalledEntriesResponse(val code: Int, val results: List<CallEntry>)
