/*
 * Holds a title plus separate labels for new and old customers, all nullable.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class PotentialEarning(
    val title: String?,
    val new_customer_label: String?,
    val old_customer_label: String?
)
