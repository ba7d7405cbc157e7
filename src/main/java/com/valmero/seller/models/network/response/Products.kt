/*
 * Gson response model pairing a list of file entries with a message.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Products(@SerializedName("file_list") val fileList: List<FileListItem?>? = emptyList(),

                    @SerializedName("message") val message: String? = null)
