/*
 * Holds a titled string list like the prize model, plus a Meta value whose type is non-nullable.
 */
package com.valmero.seller.models.network.response.saheliv3Home

import com.valmero.seller.models.network.response.Meta

data class Saheliv3HomeReferral(
    val list_title: String?,
    val list: ArrayList<String>,
    val meta: Meta
)
