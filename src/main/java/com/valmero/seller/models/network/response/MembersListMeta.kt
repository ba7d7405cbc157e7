/*
 * Pairs a has_more flag with a list of next_members_thumbnail_urls.
 */
package com.valmero.seller.models.network.response

data class MembersListMeta(
    val has_more: Boolean,
    val next_members_thumbnail_urls: ArrayList<String>
)
