package com.valmero.seller.models

/**
 * Who was sent today's products, and on which day (dd.MM.yyyy); kept in the preferences (Gson).
 */
data class TodaysProductDataLocal(
    val date: String?,
    val data: TodaysShareData?
)
