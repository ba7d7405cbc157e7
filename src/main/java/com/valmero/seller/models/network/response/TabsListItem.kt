/*
 * Tab entry read from the JSON keys icon, id and title, with an integer id.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TabsListItem(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("title")
    val title: String? = null
)
