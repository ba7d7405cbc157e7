/*
 * Raises a ticket for an order and sub-type; both may be null.
 */
package com.valmero.seller.models.network.request

data class RequestRaiseTicket(val order_id: String?,
                              val sub_type:String?)
