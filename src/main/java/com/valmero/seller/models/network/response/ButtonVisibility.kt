/*
 * Carries three nullable flags, mapped by Gson from snake_case keys, that say whether the
 * share-status, share-photo and share-link buttons show.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ButtonVisibility(@SerializedName("is_share_status_visibile") val isShareStatusVisibile: Boolean? = false,
                            @SerializedName("is_share_photo_visibile") val isSharePhotoVisibile: Boolean? = false,
                            @SerializedName("is_share_link_visibile") val isShareLinkVisibile: Boolean? = false)
