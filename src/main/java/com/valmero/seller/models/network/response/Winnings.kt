/*
 * Holds winnings display data: a background image, two counts, and two labels, each with a
 * visibility flag.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.onboarding.IntroMedia

/**
 * Every field is nullable with no default, so callers must handle absent values.
 */
data class Winnings(
    val background_image: IntroMedia?,
    val first_order: Int?,
    val join_group: Int?,
    val join_group_label: String?,
    val group_purchase_label: String?,
    val is_join_group_label_visible: Boolean?,
    val is_group_purchase_label_visible: Boolean?
)
