/*
 * Describes one media file by its file name and URL.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills fileName and mediaUrl from the JSON keys file_name and media_url.
 */
@Parcelize
data class MediaObject(
    @SerializedName("file_name")
    val fileName: String? ,
    @SerializedName("media_url")
    val mediaUrl: String?) : Parcelable
