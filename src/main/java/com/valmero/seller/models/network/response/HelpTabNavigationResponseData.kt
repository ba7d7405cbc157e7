/*
 * Groups the help tab content: toolbar, FAQ title and navigation blocks, two banners, video
 * sections and contact block, all nullable. The four with null defaults may be left out of
 * constructor calls; the others must be passed.
 */
package com.valmero.seller.models.network.response

import java.util.ArrayList

data class HelpTabNavigationResponseData(
    val toolbar: HelpToolbar?,
    val faq_title: String?,
    val faq_navigation: ArrayList<HelpNavBlock>?,
    val facebook_banner: BannerImageWithRedirectionLink? = null,
    val youtube_banner: BannerImageWithRedirectionLink? = null,
    val saheli_madad_videos: MadadVideo? = null,
    val help_by_videos: HelpByVideosData?,
    val contact_expert_saheli: ContactExpertSaheli? = null
)
