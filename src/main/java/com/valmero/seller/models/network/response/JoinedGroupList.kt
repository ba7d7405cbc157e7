/*
 * Pairs an integer code with a non-nullable DataGroupList payload, without implementing
 * NetworkResponseModel.
 */
package com.valmero.seller.models.network.response

data class JoinedGroupList(
    val code: Int,
    val data: DataGroupList
)
