/*
 * Carries an optional title, description, forward CTA and Caption. Gson maps the snake_case JSON
 * keys through SerializedName, and @Parcelize generates the Parcel code, so lint's missing-CREATOR
 * warning is suppressed.
 */
package com.valmero.seller.models.network.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Content(
    @SerializedName("forward_cta") val forwardCta: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("caption") val caption: Caption? = null

) : Parcelable
