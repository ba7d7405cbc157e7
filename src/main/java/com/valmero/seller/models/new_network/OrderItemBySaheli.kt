/*
 * Holds one order line's product, customer, delivery-estimate and price details. Every field is
 * nullable, so readers must handle absent values.
 */
package com.valmero.seller.models.new_network

data class OrderItemBySaheli(
    val sku_image_url: String?,
    val product_short_id: String?,
    val sku_short_id: String?,
    val customer_name: String?,
    val customer_number: String?,
    val edd_string: String?,
    val order_id: String?,
    val product_name: String?,
    val status: String?,
    val quantity: String?,
    val effective_price: Int?,
    val coupon_discount: Int?,
    val customer_code: String?,
    val remind_customer: String?
)
