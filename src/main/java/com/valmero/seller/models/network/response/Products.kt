package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults to an empty list, yet fileList and its entries may still be null.
 */
data class Products(@b_2("file_list") val fileList: List<FileListItem?>? = emptyList(),

                    @b_2("message") val message: String? = null)
