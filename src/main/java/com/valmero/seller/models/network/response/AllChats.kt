/*
 * Pairs a response code with the chat-list payload in DataAllChats.
 */
package com.valmero.seller.models.network.response

data class AllChats(val code: Int, val data: DataAllChats)
