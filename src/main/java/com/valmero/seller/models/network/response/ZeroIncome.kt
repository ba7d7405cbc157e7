/*
 * Gson-mapped holder for a label, banner URL and button text, each nullable and null by default.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ZeroIncome(

    @SerializedName("label")
    val label: String? = null,
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("button_text")
    val buttonText: String? = null
)
