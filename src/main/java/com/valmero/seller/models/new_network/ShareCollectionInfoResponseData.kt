/*
 * Describes a shared collection: title, banner URL, quantity as text, select-all option, product
 * list and meta. Every field is nullable.
 */
package com.valmero.seller.models.new_network

import com.valmero.seller.models.network.response.DetailedProduct
import com.valmero.seller.models.network.response.Meta

data class ShareCollectionInfoResponseData (
    val title: String?,
    val header_banner_url: String?,
    val products_quantity: String?,
    val select_all: SelectAll?,
    val product_list: ArrayList<DetailedProduct>?,
    val meta: Meta?
    )
