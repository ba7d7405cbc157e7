/*
 * Wraps the list read from the JSON key todays_offer_widgets, which defaults to an empty list.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class TodayOfferData(

    @SerializedName("todays_offer_widgets")
    val todaysOfferWidgets: List<TodaysOfferWidgetsItem>? = ArrayList()
)
