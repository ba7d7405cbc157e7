/*
 * Describes a background image by an optional source URL and caption flag.
 */
package com.valmero.seller.models.network.response

data class BackgroundImage(val captioned: Boolean?,
                           val src_url: String?)
