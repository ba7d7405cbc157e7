/*
 * Carries Member entries, total_members_count and a MembersListMeta, and none of these fields is
 * nullable.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.onboarding.Member

data class MembersListBlock(
    val total_members_count: Int,
    val members: ArrayList<Member>,
    val meta: MembersListMeta
)
