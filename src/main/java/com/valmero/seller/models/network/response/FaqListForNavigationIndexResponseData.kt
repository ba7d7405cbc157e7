/*
 * Carries the FAQ payload: package name, title, the list of FAQ entries and the navigation items,
 * every field nullable.
 */
package com.valmero.seller.models.network.response

import java.util.ArrayList

data class FaqListForNavigationIndexResponseData(
        val package_name: String?,
        val faq_list: ArrayList<FaqListForNavigationIndex>?,
        val faq_title: String?,
        val faq_navigation: List<FaqNavigation>?
)
