/*
 * Pairs an integer code with a non-nullable InitiateCallData payload, typed as a
 * NetworkResponseModel.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.NetworkResponseModel

data class InitiateCallResponse(
    val code: Int,
    val data: InitiateCallData
) : NetworkResponseModel
