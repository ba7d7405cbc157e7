/*
 * Wraps a non-null ResellerProfile with an integer code as a NetworkResponseModel.
 */
package com.valmero.seller.models.network.response.profile

import com.valmero.seller.models.NetworkResponseModel

data class ProfileResponse(
        val code : Int,
        val reseller_profile: ResellerProfile
): NetworkResponseModel
