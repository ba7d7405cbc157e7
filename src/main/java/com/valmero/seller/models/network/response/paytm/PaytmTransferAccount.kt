/*
 * Wraps the list of PaytmAccount beneficiaries.
 */
package com.valmero.seller.models.network.response.paytm

import java.util.ArrayList

data class PaytmTransferAccount(val beneficiaries: ArrayList<PaytmAccount>)
