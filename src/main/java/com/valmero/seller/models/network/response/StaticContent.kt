/*
 * Holds static configuration from a network response: links, update flags, empty-state texts and
 * two editable lists.
 */
package com.valmero.seller.models.network.response

/**
 * Only chat_webview_url, forceUpdate, softUpdate and both StaticDetails fields are non-null;
 * homePageId has a fixed default, and the two lists are var and start empty.
 */
data class StaticContent(
        val privacy_policy_url: String?,
        val terms_of_service: String?,
        val customer_care_number: String?,
        val wa_share_banner: String?,
        val chat_webview_url: String,
        val forceUpdate: Boolean,
        val refresh_webview_on_minimize: Boolean?,
        val softUpdate: Boolean,
        val blank_bought_product: StaticDetails,
        val blank_videos: StaticDetails,
        val app_share_url: String?,
        val first_video_sapv5_v2: String?,
        val sap_v5_banner_url: String?,
        val customer_base_url: String?,
        val download_dialog_ss_url: String?,
        val homePageId: String = "Wo1l5msI",

        var reseller_feedback_options: MutableList<CallResolvedReason> = mutableListOf(),
        var competitors_package_names: MutableList<String> = mutableListOf()
)
