/*
 * Pairs an integer code with a non-nullable status string, typed as a NetworkResponseModel.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.NetworkResponseModel

data class MarkMissedCallResolvedResponse(
    val code: Int,
    val status: String
) : NetworkResponseModel
