/*
 * Groups an optional group id and title with nullable winnings and bonus objects.
 */
package com.valmero.seller.models.network.response

data class InviteViaWhatsappAndSmsData(
    val group_id: String?,
    val title: String?,
    val winnings: Winnings?,
    val bonus: Bonus?
)
