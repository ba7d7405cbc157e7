package com.valmero.seller.models

/**
 * The customer numbers something was shared with on one day; kept in the preferences (Gson).
 */
data class TodaysShareData(
    val customerNumbers: MutableList<String>?
)
