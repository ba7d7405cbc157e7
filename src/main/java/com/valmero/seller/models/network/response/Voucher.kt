/*
 * Holds a voucher's file list and message; the list defaults empty but allows null items.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class Voucher(
    @SerializedName("file_list")
	val fileList: List<FileListItem?>? = emptyList(),

    @SerializedName("message")
	val message: String? = null
)
