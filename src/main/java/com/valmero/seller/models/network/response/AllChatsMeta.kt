/*
 * Paging details for a chat list: page size, page number, optional total.
 */
package com.valmero.seller.models.network.response

data class AllChatsMeta(val total_count:Int?, val page_size:Int, val page_no:Int)
