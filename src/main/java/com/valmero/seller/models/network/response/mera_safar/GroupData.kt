/*
 * Group summary with identifiers, an owner flag, a member count, earnings and an IntroMedia cover;
 * every field is nullable, so callers must null-check each.
 */
package com.valmero.seller.models.network.response.mera_safar

import com.valmero.seller.models.network.response.onboarding.IntroMedia

data class GroupData(
    val group_id: String?,
    val conversation_id: String?,
    val is_group_owner: Boolean?,
    val thumbnail_url: String?,
    val group_name: String?,
    val member_count: Int?,
    val group_earnings: Int?,
    val bg_cover: IntroMedia?
)
