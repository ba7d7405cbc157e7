package com.valmero.seller.models.network.response.help

import com.google.gson.annotations.SerializedName

/**
 * A help tag; displayId is the index of the help video it points to.
 */
data class HelpTextItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("display_id")
    val displayId: Int? = null,

    @SerializedName("is_selected")
    var isSelected: Boolean? = null
)
