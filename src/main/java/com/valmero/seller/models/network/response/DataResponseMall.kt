/*
 * Holds Widget entries and a has_more flag; neither field is nullable.
 */
package com.valmero.seller.models.network.response

data class DataResponseMall
(
	val has_more : Boolean,
	val widgets : List<Widget>
)
