/*
 * Wraps a single optional title read from the JSON key title.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Sku(@SerializedName("title")
               val title: String? = null)
