/*
 * Paging info: has_more flag, page number and size, each nullable.
 */
package com.valmero.seller.models.network.response.new_profile

data class MetaLedger(val has_more: Boolean?, val page_no: Int?, val page_size: Int?)
