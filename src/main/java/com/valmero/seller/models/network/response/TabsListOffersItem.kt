/*
 * Same JSON shape as TabsListItem, except that the id is read as a string, not an integer.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TabsListOffersItem(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("title")
    val title: String? = null
)
