package com.valmero.seller.models

/**
 * Who was sent today's share link, and on which day (dd.MM.yyyy); kept in the preferences (Gson).
 */
data class TodaysProductShareLinkLocal(
    val date: String?,
    val data: TodaysShareData?
)
