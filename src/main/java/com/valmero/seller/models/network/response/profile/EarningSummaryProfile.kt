/*
 * Carries a profile's earning totals, the withdrawal threshold and a per-item earning breakdown as
 * one Parcelable.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import com.valmero.seller.models.network.response.mera_safar.CumulativeEarning
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; min_withdrawable_amount has no default, so callers must
 * pass it, while other fields may be omitted.
 */
@Parcelize
data class EarningSummaryProfile(
    val total_earning : String? = null,
    val balance_amount : String? =null,
    val transferred_earning: String? =null,
    val min_withdrawable_amount: Int,
    val earning_breakdown : MutableList<CumulativeEarning>? = mutableListOf(),
    val allow_encashment : Boolean? = false
):Parcelable
