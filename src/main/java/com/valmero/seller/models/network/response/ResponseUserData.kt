/*
 * Pairs a nullable status code with one non-null user data block.
 */
package com.valmero.seller.models.network.response

data class ResponseUserData(
    val code: Int?,
    val data: ResponseUserDataBlock
)
