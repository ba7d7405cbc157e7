/*
 * Parcelable record for one listed video. It nests VideoDetail and ResellerTaggedCatalogue, which
 * are both Parcelable, so a whole Video can be written to a Parcel.
 */
package com.valmero.seller.models.network.response.uploaded_video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
    val uploaded_video: VideoDetail,
    val approval_status: String,
    val _id: String,
    val short_id: String,
    val reseller_tagged_catalogue: ResellerTaggedCatalogue,
    val product_name: String
) : Parcelable
