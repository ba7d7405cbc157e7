/*
 * Carries lifetime earnings, a banner URL, an earning-button flag, a disclaimer and the list of
 * levels, each of which may be null.
 */
package com.valmero.seller.models.network.response.profile_level_7

import java.util.ArrayList

data class ResponseIncomeGrowthData(
    val lifetime_earning: String?,
    val fixed_income_banner_url: String?,
    val show_earning_button: Boolean?,
    val disclaimer: String?,
    val levels: ArrayList<IncomeGrowthLevel>?
)
