/*
 * Holds a WhatsApp share link, message and list of image strings, made Parcelable by @Parcelize so
 * it can be passed in a Bundle or Intent.
 */
package com.valmero.seller.models.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Whatsapp(
    @SerializedName("link")
	val link: String? = null,

    @SerializedName("message")
	val message: String? = null,

    @SerializedName("image_list")
	val imageList: List<String>? = arrayListOf(),
) : Parcelable
