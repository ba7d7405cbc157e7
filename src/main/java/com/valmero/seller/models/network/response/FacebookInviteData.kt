/*
 * Share count, nullable shared flag and optional Facebook message, grouped together.
 */
package com.valmero.seller.models.network.response

data class FacebookInviteData(val facebook_share: Int, val is_facebook_shared: Boolean?, val facebook_share_msg: Facebook?)
