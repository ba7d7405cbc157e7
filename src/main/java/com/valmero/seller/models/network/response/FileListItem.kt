/*
 * Gson fills the file name and media URL from the snake_case JSON keys file_name and media_url;
 * both default to null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class FileListItem(
    @SerializedName("file_name")
    val fileName: String? = null,

    @SerializedName("media_url")
    val mediaUrl: String? = null
)
