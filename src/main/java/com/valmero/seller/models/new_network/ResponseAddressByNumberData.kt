/*
 * Holds nullable customer name, pincode, house number and address strings.
 */
package com.valmero.seller.models.new_network

data class ResponseAddressByNumberData(

    val customer_name: String?,
    val pincode: String?,
    val house_number: String?,
    val address: String?

)
