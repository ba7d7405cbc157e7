/*
 * Pairs a numeric code with a config block, typed as a NetworkResponseModel.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.NetworkResponseModel

data class ConfigResponse(
    val code: Int,
   val config: ConfigBlock
): NetworkResponseModel
