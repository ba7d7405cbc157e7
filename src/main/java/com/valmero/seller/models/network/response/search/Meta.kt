/*
 * Carries paging details: whether more results exist, a page number and the last element id.
 */
package com.valmero.seller.models.network.response.search

data class Meta(
    val has_more: Boolean?,
    val pg_no: String?,
    val last_element_id: String?
)
