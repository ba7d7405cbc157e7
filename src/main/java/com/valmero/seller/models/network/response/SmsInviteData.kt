/*
 * Carries SMS invite state: a share value and flag, Sms content, and claim labels.
 */
package com.valmero.seller.models.network.response

data class SmsInviteData(
    val sms_share:Int,
    val is_sms_shared:Boolean?,
    val sms_share_msg: Sms?,
    val claim_pending_label:String?,
    val claim_completed_label:String?
)
