/*
 * Carries an integer code and a non-null profile photo URL as a NetworkResponseModel.
 */
package com.valmero.seller.models.network.response.profile

import com.valmero.seller.models.NetworkResponseModel

data class ProfilePicUploadResponse(
        val code : Int,
        val profile_photo_url: String
) : NetworkResponseModel
