/*
 * Wraps income-growth data with a nullable integer code; either may be absent.
 */
package com.valmero.seller.models.network.response.profile_level_7

data class ResponseIncomeGrowth(
    val code: Int?,
    val data: ResponseIncomeGrowthData?
)
