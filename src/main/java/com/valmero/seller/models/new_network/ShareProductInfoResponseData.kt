/*
 * Wraps a nullable list of share widgets, so a missing list stays null rather than empty.
 */
package com.valmero.seller.models.new_network

import java.util.ArrayList

data class ShareProductInfoResponseData(
    val widgets : ArrayList<ShareProductWidget>?
)
