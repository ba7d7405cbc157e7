/*
 * Request naming an opened tab; tab_id is mutable and nullable.
 */
package com.valmero.seller.models.network.request

data class RequestTabOpened(var tab_id : Int ?=null)
