/*
 * Groups a share title with message templates for SMS, WhatsApp and Facebook; any may be absent.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.google.gson.annotations.SerializedName

data class ShareToPlatform(
    @SerializedName("share_title") val shareTitle: String? = null,
    @SerializedName("sms") val sms: ShareTemplate? = null,
    @SerializedName("whatsapp") val whatsapp: ShareTemplate? = null,
    @SerializedName("facebook") val facebook: ShareTemplate? = null
)
