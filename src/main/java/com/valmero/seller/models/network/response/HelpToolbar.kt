/*
 * Three nullable strings for the help toolbar: title, call_cta and helpline.
 */
package com.valmero.seller.models.network.response

data class HelpToolbar(
    val title: String?,
    val call_cta: String?,
    val helpline: String?
)
