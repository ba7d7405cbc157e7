/*
 * Holds pending and received totals as nullable strings rather than numbers, an optional list of
 * label-value rows and an optional earning summary.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.valmero.seller.models.network.response.profile.EarningSummaryProfile
import com.valmero.seller.models.network.response.profile.LabelValue
import java.util.ArrayList

data class OldSaheliTotalEarningResponseData(val total_pending:String?,val total_received:String?,
                                             val main_label_list:ArrayList<LabelValue>?,val earning_summary: EarningSummaryProfile?=null)
