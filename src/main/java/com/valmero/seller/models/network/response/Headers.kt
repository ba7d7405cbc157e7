/*
 * Groups request header values; only the token is nullable, while platform, language, user id and
 * app environment carry fixed defaults.
 */
package com.valmero.seller.models.network.response

data class Headers(
    val token: String? = null,
    val wm_platform: String = "android",
    val wm_lang: String = "hi",
    val user_id: String = "",
    val wm_app_environment: String = "reseller_android"
)
