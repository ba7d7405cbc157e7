/*
 * Carries one message string and can be used wherever a NetworkResponseModel is expected.
 */
package com.valmero.seller.models.network.response.login

import com.valmero.seller.models.NetworkResponseModel

class ResendOtpResponse(val msg: String) : NetworkResponseModel {}
