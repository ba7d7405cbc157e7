package com.valmero.seller.models.network.response

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check for a missing one is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Content(
    @b_2("forward_cta") val forwardCta: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("caption") val caption: Caption? = null

) : Parcelable
