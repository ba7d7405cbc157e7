/*
 * Bundles a chat list with a nullable reseller chat and AllChatsMeta details.
 */
package com.valmero.seller.models.network.response

data class DataAllChats
(
	val reseller_chat: Chat?,
	val chats : List<Chat>,
	val meta : AllChatsMeta
)
