/*
 * Gson reads a page of entities into this class, mapping the snake_case keys has_more and
 * invite_link to camelCase properties.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Data (
        @SerializedName("has_more")
        val hasMore: Boolean? = null,
        @SerializedName("entities")
        var entities: List<EntitiesItem> = arrayListOf(),
        @SerializedName("invite_link")
        val inviteLink: String? = null
)
