/*
 * Holds an earnings summary as whole-number amounts, plus optional earning-history and transaction
 * lists of EarningBlock entries and MetaLedger paging info.
 */
package com.valmero.seller.models.network.response.new_profile

data class AmountData(
    val total: Int,
    val min_withdrawable_amount: Int,
    val to_be_referred_contacts_count: Int,
    val total_referral_estimated_earnings: Int,
    val total_buy_estimated_earnings: Int,
    val is_saheli_share_banner_visible: Boolean?,
    val earning_history: ArrayList<EarningBlock>?,
    val transaction_list: ArrayList<EarningBlock>?,
    val meta: MetaLedger?,
)
