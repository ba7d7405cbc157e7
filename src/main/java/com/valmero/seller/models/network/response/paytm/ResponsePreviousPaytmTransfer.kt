/*
 * Wraps a PaytmTransferAccount under data and carries no code field.
 */
package com.valmero.seller.models.network.response.paytm

data class ResponsePreviousPaytmTransfer(val data: PaytmTransferAccount)
