package com.valmero.seller.models.network.response.help

import com.google.gson.annotations.SerializedName

/**
 * The help page: its videos, its help texts and the WhatsApp link for more help.
 */
data class ResponseHelp(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: HelpData? = null
)

data class HelpData(
    @SerializedName("video")
    val video: List<HelpVideoItem?>? = null,

    @SerializedName("text")
    val text: List<HelpTextItem>? = null,

    @SerializedName("whatsapp_link")
    val whatsappLink: String? = null
)
