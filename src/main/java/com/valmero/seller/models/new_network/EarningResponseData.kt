/*
 * Holds the earnings page content: title, icon, HTML, earnings, a video and a list of months.
 */
package com.valmero.seller.models.new_network

data class EarningResponseData(
    val title:String?,
    val icon_url:String?,
    val html_content:String?,
    val earning:Earning?,
    val watch_video:WatchVideo?,
    val months:ArrayList<MonthItem>?
)
