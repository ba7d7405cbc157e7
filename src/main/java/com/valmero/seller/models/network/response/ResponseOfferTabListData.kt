/*
 * A missing "tabs_list" key keeps the empty default, but an explicit JSON null gives null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseOfferTabListData(

	@SerializedName("tabs_list")
	val tabsList: List<TabsListOffersItem>? = emptyList()
)
