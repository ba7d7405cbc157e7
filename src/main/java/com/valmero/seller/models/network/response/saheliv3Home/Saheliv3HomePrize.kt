/*
 * Pairs an optional list title with a string list whose type is non-nullable.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomePrize(
    val list_title: String?,
    val list: ArrayList<String>,
)
