/*
 * Search request carrying a query string and optional message content.
 */
package com.valmero.seller.models.network.request

data class RequestSearchMessage(val query_string:String,
                                val message_content:String?)
