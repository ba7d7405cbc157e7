/*
 * Pairs a status code with a non-null MeraSafarEarningResponseData payload.
 */
package com.valmero.seller.models.network.response.mera_safar

data class TotalEarningResponse(val code:Int,val data:MeraSafarEarningResponseData)
