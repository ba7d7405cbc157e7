/*
 * Describes one earning or transaction entry; all fields but the KeyValuePair list are nullable
 * Strings, so amount is text rather than a number.
 */
package com.valmero.seller.models.network.response.new_profile

data class EarningBlock(
    val title: String?,
    val sub_title: String?,
    val thumbnail_url: String?,
    val amount: String?,
    val contact_number: String?,
    val activity_type: String?,
    val product_title: String?,
    val order_status: String?,
    val color_code: String?,
    val activity_color_code: String?,
    val formatted_transaction_list: ArrayList<KeyValuePair>?
)
