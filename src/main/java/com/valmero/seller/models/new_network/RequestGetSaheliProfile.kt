/*
 * Holds a single nullable user_id, with the property name used as is.
 */
package com.valmero.seller.models.new_network

data class RequestGetSaheliProfile(val user_id: String?)
