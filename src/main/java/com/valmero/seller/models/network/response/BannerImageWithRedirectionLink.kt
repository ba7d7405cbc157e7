/*
 * Pairs an optional banner image with an optional redirection link.
 */
package com.valmero.seller.models.network.response

data class BannerImageWithRedirectionLink(val banner_image: String?,
                                                  val redirection_link: String?)
