/*
 * Reports WhatsApp invite share state, its message and claim labels; only whatsapp_share is
 * non-nullable.
 */
package com.valmero.seller.models.network.response

data class WhatsappInviteData(
	val whatsapp_share: Int,
	val is_whatsapp_shared: Boolean?,
	val whatsapp_share_msg: Whatsapp?,
	val claim_pending_label: String?,
	val claim_completed_label: String?
)
