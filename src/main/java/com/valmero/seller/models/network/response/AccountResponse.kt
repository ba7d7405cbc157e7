package com.valmero.seller.models.network.response

import com.valmero.seller.models.NetworkResponseModel

/**
 * Response carrying [AccountData]
 */
data class AccountResponse(val code:Int,val data:AccountData):NetworkResponseModel
