/*
 * Nullable file list and message, tagged with a share_type string.
 */
package com.valmero.seller.models.network.response.work_manager

data class TypedShareObject(
	val file_list: ArrayList<String>?,
	val message: String?,
	val share_type: String?
)
