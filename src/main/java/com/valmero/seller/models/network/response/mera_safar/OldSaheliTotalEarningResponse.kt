/*
 * Pairs a status code with the older earnings totals payload.
 */
package com.valmero.seller.models.network.response.mera_safar

data class OldSaheliTotalEarningResponse(val code:Int,val data: OldSaheliTotalEarningResponseData)
